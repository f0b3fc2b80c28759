// Stand-in for Minecraft's ServerPlayerEntity: a player in a world, whose components are its block x, y, z and its world.
package net.minecraft;

public record class_3222(int method_31477, int method_31478, int method_31479, class_3218 method_51469) {
}
