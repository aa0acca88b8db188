// Stand-in for Minecraft's PathContext (class_9316): the world and mob a path is found for.
package net.minecraft;

public record class_9316(class_1937 world, class_1308 mob) {}
