// Stand-in for Minecraft's Pool (class_6012): a weighted list of entries.
package net.minecraft;

import java.util.List;

public record class_6012<E>(List<E> method_34994) {}
