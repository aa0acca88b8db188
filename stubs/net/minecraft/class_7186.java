// Stand-in for Minecraft's Keyframe (class_7186): the value a channel reaches at a time in seconds.
package net.minecraft;

import org.joml.Vector3f;

public record class_7186(float seconds, Vector3f target, class_7179.class_7181 interpolation) {
}
