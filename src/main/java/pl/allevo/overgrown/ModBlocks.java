/*
 * Builds five block objects when the class is first loaded and, once initialize runs, enters each
 * into the class_7923.field_41175 registry under an id in the Overgrown.MOD_ID namespace.
 * Start.state looks blocks up by id in that same registry, so a world file can name these blocks
 * only after initialize has run.
 */
package pl.allevo.overgrown;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2482;
import net.minecraft.class_2510;
import net.minecraft.class_2526;
import net.minecraft.class_2544;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

/**
 * The mod's own blocks, each made from a copy of a like vanilla block's settings. They are registered
 * under the mod's id when initialize runs.
 */
public class ModBlocks {
	public static final class_2248 GRASS = new class_2526(class_4970.class_2251.method_9630(class_2246.field_10479));
	public static final class_2248 MOSSY_CHISELED_STONE_BRICKS = new class_2248(class_4970.class_2251.method_9630(class_2246.field_10552));
	public static final class_2248 CRACKED_STONE_BRICK_SLAB = new class_2482(class_4970.class_2251.method_9630(class_2246.field_10131));
	/**
	 * Unlike the others, the stairs take a base block state, the default state of
	 * class_2246.field_10416, besides settings from a different block.
	 */
	public static final class_2248 CRACKED_STONE_BRICK_STAIRS = new class_2510(class_2246.field_10416.method_9564(), class_4970.class_2251.method_9630(class_2246.field_10392));
	public static final class_2248 CRACKED_STONE_BRICK_WALL = new class_2544(class_4970.class_2251.method_9630(class_2246.field_10252));

	public static void initialize() {
		register("grass", GRASS);
		register("mossy_chiseled_stone_bricks", MOSSY_CHISELED_STONE_BRICKS);
		register("cracked_stone_brick_slab", CRACKED_STONE_BRICK_SLAB);
		register("cracked_stone_brick_stairs", CRACKED_STONE_BRICK_STAIRS);
		register("cracked_stone_brick_wall", CRACKED_STONE_BRICK_WALL);
	}

	private static void register(String name, class_2248 block) {
		// The name becomes the id's path, so StartTest reads the first block back as
		// overgrown:grass.
		class_2378.method_10230(class_7923.field_41175, class_2960.method_60655(Overgrown.MOD_ID, name), block);
	}
}
