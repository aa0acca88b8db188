/*
 * Tests SCP096Config.load against config/scp096-common.toml with three loads in a row, each after
 * the file was written by hand. Values held from one load carry into the next, so the phases must
 * run in this order.
 */
package com.calvoza.scp096;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

/** J2: config/scp096-common.toml as a player edits it. */
class ConfigTest {
	private static final Path FILE = Path.of("config", "scp096-common.toml");

	@Test
	void firstLoadWritesDefaultsEditsTakeEffectAndBrokenValuesAreRejected() throws IOException {
		// The file is deleted first so the load has to write the defaults. The first entry's
		// comment, line and trailing blank line are checked exactly, and every other default is
		// checked as its own line.
		Files.deleteIfExists(FILE);
		SCP096Config.load();
		String written = Files.readString(FILE);
		assertTrue(written.startsWith("#How long it panics (in seconds) before it starts chasing\ntriggerDurationSeconds = 6.0\n\n"));
		for (String line : new String[] {"viewRange = 64", "carvedPumpkinProtects = true", "enragedSpeed = 0.525", "attackDamage = 30.0",
				"breakBlocks = true", "maxBreakHardness = 25.0", "invulnerable = false"}) {
			assertTrue(written.contains("\n" + line + "\n"), line);
		}

		// The edits mix in missing spaces (breakBlocks=false), an unknown key, a hand-written
		// comment and a second triggerDurationSeconds line. The reload then writes the file back
		// in the standard "key = value" form.
		Files.writeString(FILE, written.replace("viewRange = 64", "viewRange = 12").replace("breakBlocks = true", "breakBlocks=false")
				.replace("attackDamage = 30.0", "attackDamage = 7") + "# my note\nspeed = 9\ntriggerDurationSeconds = 2.5\n");
		SCP096Config.load();
		assertEquals(12, SCP096Config.VIEW_RANGE.get());
		assertFalse(SCP096Config.BREAK_BLOCKS.get());
		assertEquals(2.5, SCP096Config.TRIGGER_DURATION.get(), "the later line wins");
		String rewritten = Files.readString(FILE);
		assertFalse(rewritten.contains("my note") || rewritten.contains("speed = 9"), "hand comments and unknown keys are dropped");
		assertTrue(rewritten.contains("\nbreakBlocks = false\n"));

		// Every line here is broken: a value out of range, NaN, an unparseable number, a
		// non-boolean, a line with no key and a line with no '='. attackDamage keeps the 7 held
		// from the previous load and writes it back as 7.0.
		Files.writeString(FILE, "viewRange = 2\nenragedSpeed = NaN\nattackDamage = lots\ninvulnerable = yes\n= 3\nmaxBreakHardness\n");
		SCP096Config.load();
		assertEquals(64, SCP096Config.VIEW_RANGE.get(), "out of range gives the default");
		assertEquals(0.525, SCP096Config.ENRAGED_SPEED.get());
		assertEquals(7.0, SCP096Config.ATTACK_DAMAGE.get(), "an unparseable value keeps the value held");
		assertFalse(SCP096Config.INVULNERABLE.get());
		assertTrue(Files.readString(FILE).contains("\nattackDamage = 7.0\n"), "the value kept is written back");
	}
}
