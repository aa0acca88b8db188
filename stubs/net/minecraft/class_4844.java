// Stand-in for Minecraft's Uuids (class_4844): a UUID saved as four ints.
package net.minecraft;

import com.mojang.serialization.Codec;

import java.util.UUID;

public final class class_4844 {
	public static final Codec<UUID> field_25122 = Codec.of(
			id -> new int[] {(int) (id.getMostSignificantBits() >> 32), (int) id.getMostSignificantBits(),
					(int) (id.getLeastSignificantBits() >> 32), (int) id.getLeastSignificantBits()},
			data -> {
				// Nothing checks the length here, unlike Minecraft, whose codec reports an error
				// unless there are exactly four ints.
				int[] ints = (int[]) data;
				return new UUID((long) ints[0] << 32 | ints[1] & 0xFFFFFFFFL, (long) ints[2] << 32 | ints[3] & 0xFFFFFFFFL);
			});

	private class_4844() {}
}
