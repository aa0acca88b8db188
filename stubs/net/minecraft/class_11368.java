// Stand-in for Minecraft's ReadView (class_11368): reads saved data, with a fallback for a missing key.
package net.minecraft;

import com.mojang.serialization.Codec;

import java.util.Map;
import java.util.Optional;

public class class_11368 {
	private final Map<String, Object> data;

	public class_11368(Map<String, Object> data) {
		this.data = data;
	}

	public String method_71428(String key, String fallback) {
		return this.data.get(key) instanceof String s ? s : fallback;
	}

	public int method_71424(String key, int fallback) {
		return this.data.get(key) instanceof Integer i ? i : fallback;
	}

	public boolean method_71433(String key, boolean fallback) {
		return this.data.get(key) instanceof Boolean b ? b : fallback;
	}

	public <T> Optional<T> method_71426(String key, Codec<T> codec) {
		// A failed decode throws here, whereas the game's view gives an empty Optional.
		return Optional.ofNullable(this.data.get(key)).map(codec::decode);
	}
}
