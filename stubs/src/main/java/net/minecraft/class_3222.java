// Stand-in for Minecraft's ServerPlayerEntity: a player at a block position, whose components are its block x, y, z.
package net.minecraft;

public record class_3222(int method_31477, int method_31478, int method_31479) {
}
