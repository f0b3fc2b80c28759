// Stand-in for Minecraft's Properties: the block state properties the stand-in blocks carry.
package net.minecraft;

public class class_2741 {
	public static final class_2769<Boolean> WATERLOGGED = new class_2769<>("waterlogged", false, true);
	public static final class_2769<String> SLAB_TYPE = new class_2769<>("type", "bottom", "top", "double");
	public static final class_2769<String> FACING = new class_2769<>("facing", "north", "south", "west", "east");
	public static final class_2769<String> HALF = new class_2769<>("half", "bottom", "top");
	public static final class_2769<Boolean> UP = new class_2769<>("up", true, false);
}
