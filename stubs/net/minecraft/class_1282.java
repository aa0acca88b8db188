// Stand-in for Minecraft's DamageSource (class_1282): a kind of damage, its tags and its attacker.
package net.minecraft;

import java.util.Set;

import javax.annotation.Nullable;

public record class_1282(String name, Set<class_6862<class_1282>> tags, @Nullable class_1297 attacker) {

	public boolean method_48789(class_6862<class_1282> tag) {
		return this.tags.contains(tag);
	}
}
