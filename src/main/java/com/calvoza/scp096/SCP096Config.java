/*
 * Loads the mod's settings from scp096-common.toml in the loader's config directory, then rewrites
 * that file. It reads each key = value line into a map, and each registered Value parses its own
 * entry; keys that are absent or don't parse keep their current value. The whole file is then
 * rebuilt from every registered key, in declaration order, with its comment and the value now in
 * effect. Until load runs, each get returns the built-in default. An I/O failure is logged, and
 * any values already read stay applied.
 */
package com.calvoza.scp096;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import net.fabricmc.loader.api.FabricLoader;

/** The whole config (all keys sit in one header-free block in {@code config/scp096-common.toml}). */
public final class SCP096Config {

	/**
	 * Must be declared above the constants, because static fields initialize in textual order and
	 * each factory call adds to this list; declared later, it would still be null when add runs.
	 */
	private static final List<Value<?>> VALUES = new ArrayList<>();

	public static final Value<Double> TRIGGER_DURATION = doubleValue("triggerDurationSeconds",
			"How long it panics (in seconds) before it starts chasing", 6.0, 0.0, 600.0);
	public static final Value<Integer> VIEW_RANGE = intValue("viewRange",
			"How far away its face can be seen from", 64, 4, 256);
	public static final Value<Boolean> CARVED_PUMPKIN_PROTECTS = boolValue("carvedPumpkinProtects",
			"Carved pumpkins stop players from seeing its face", true);
	public static final Value<Double> ENRAGED_SPEED = doubleValue("enragedSpeed",
			"Chase speed", 0.525, 0.1, 1.0);
	public static final Value<Double> ATTACK_DAMAGE = doubleValue("attackDamage",
			"Damage per hit", 30.0, 0.0, 1000.0);
	public static final Value<Boolean> BREAK_BLOCKS = boolValue("breakBlocks",
			"Break blocks while chasing (also needs mobGriefing)", true);
	public static final Value<Double> MAX_BREAK_HARDNESS = doubleValue("maxBreakHardness",
			"Hardest block it can break (obsidian is 50)", 25.0, 0.0, 1000.0);
	public static final Value<Boolean> INVULNERABLE = boolValue("invulnerable",
			"Ignore all damage except /kill", false);

	private SCP096Config() {}

	public static void load() {
		Path file = FabricLoader.getInstance().getConfigDir().resolve("scp096-common.toml");
		Map<String, String> found = new HashMap<>();
		try {
			if (Files.exists(file)) {
				for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
					int split = line.indexOf('=');
					// split <= 0 drops lines with no '=' (-1) and lines whose key would be empty
					// (index 0). Everything after the first '=' is the value, so "a = b = c" maps
					// a to "b = c".
					if (split <= 0 || line.stripLeading().startsWith("#")) {
						continue;
					}
					// If a key appears twice, the later line overwrites the earlier one in the
					// map.
					found.put(line.substring(0, split).strip(), line.substring(split + 1).strip());
				}
			}
			// Write every key back with its comment, so new ones show up in old files.
			StringBuilder out = new StringBuilder();
			for (Value<?> value : VALUES) {
				// found.get yields null for a key missing from the file, and read leaves the value
				// unchanged in that case.
				value.read(found.get(value.key));
				out.append('#').append(value.comment).append('\n')
						.append(value.key).append(" = ").append(value.get()).append("\n\n");
			}
			Files.createDirectories(file.getParent());
			Files.writeString(file, out.toString(), StandardCharsets.UTF_8);
		} catch (IOException e) {
			SCP096Mod.LOGGER.error("Could not read {}", file, e);
		}
	}

	/** Values outside {@code min..max} fall back to the default. */
	private static Value<Double> doubleValue(String key, String comment, double fallback, double min, double max) {
		return add(new Value<>(key, comment, fallback, text -> {
			double parsed = Double.parseDouble(text);
			// An out-of-range number falls back: triggerDurationSeconds = 700 lies outside 0..600,
			// so the value becomes 6.0. "NaN" parses, but both comparisons are false, so it falls
			// back too.
			return parsed >= min && parsed <= max ? parsed : fallback;
		}));
	}

	private static Value<Integer> intValue(String key, String comment, int fallback, int min, int max) {
		return add(new Value<>(key, comment, fallback, text -> {
			// Text such as "64.0" makes parseInt throw NumberFormatException, which read swallows,
			// so the previous value is kept.
			int parsed = Integer.parseInt(text);
			return parsed >= min && parsed <= max ? parsed : fallback;
		}));
	}

	/**
	 * Only the exact, case-sensitive strings "true" and "false" are honoured; anything else, such
	 * as "TRUE" or "yes", yields the fallback.
	 */
	private static Value<Boolean> boolValue(String key, String comment, boolean fallback) {
		return add(new Value<>(key, comment, fallback,
				text -> text.equals("true") || (!text.equals("false") && fallback)));
	}

	private static <T> Value<T> add(Value<T> value) {
		VALUES.add(value);
		return value;
	}

	/** One config key; reads itself out of the parsed file and rejects a broken value. */
	public static final class Value<T> {

		private final String key;
		private final String comment;
		private final Function<String, T> parser;
		/**
		 * Starts as the fallback and changes only when read parses successfully. On a repeated
		 * load, bad text therefore keeps the last loaded value rather than the default.
		 */
		private T current;

		private Value(String key, String comment, T fallback, Function<String, T> parser) {
			this.key = key;
			this.comment = comment;
			this.parser = parser;
			this.current = fallback;
		}

		/**
		 * Only NumberFormatException is caught; the boolean parser never throws.
		 */
		private void read(String text) {
			if (text != null) {
				try {
					this.current = this.parser.apply(text);
				} catch (NumberFormatException e) {
					// Keep the current value when the text doesn't parse.
				}
			}
		}

		public T get() { return this.current; }
	}
}
