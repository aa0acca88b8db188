// Stand-in for Fabric Loader's FabricLoader: the config folder, and the entrypoints of every fabric.mod.json on the class path.
package net.fabricmc.loader.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FabricLoader {
	private static final FabricLoader INSTANCE = new FabricLoader();

	private FabricLoader() {}

	public static FabricLoader getInstance() {
		return INSTANCE;
	}

	/** The config folder of the game's working directory. */
	public Path getConfigDir() {
		return Path.of("config").toAbsolutePath();
	}

	/** Creates each class listed under the key, in the order the files list them. */
	public <T> List<T> getEntrypoints(String key, Class<T> type) {
		List<T> entrypoints = new ArrayList<>();
		try {
			for (URL file : Collections.list(FabricLoader.class.getClassLoader().getResources("fabric.mod.json"))) {
				try (Reader reader = new InputStreamReader(file.openStream(), StandardCharsets.UTF_8)) {
					JsonObject points = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
					if (points != null && points.has(key)) {
						for (JsonElement point : points.getAsJsonArray(key)) {
							String name = point.isJsonObject() ? point.getAsJsonObject().get("value").getAsString() : point.getAsString();
							entrypoints.add(type.cast(Class.forName(name).getConstructor().newInstance()));
						}
					}
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Could not create an entrypoint for " + key, e);
		}
		return entrypoints;
	}
}
