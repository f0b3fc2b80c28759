// Stand-in for Minecraft's Blocks: the vanilla blocks the mod names, registered under their ids when this class loads.
package net.minecraft;

public class class_2246 {
	public static final class_2248
			field_10124 = block("air"),
			field_10382 = block("water"),
			field_27097 = block("water_cauldron"),
			field_28681 = block("moss_block"),
			field_28680 = block("moss_carpet"),
			field_9989 = block("mossy_cobblestone"),
			field_10405 = slab("mossy_cobblestone_slab"),
			field_10207 = stairs("mossy_cobblestone_stairs", field_9989),
			field_9990 = wall("mossy_cobblestone_wall"),
			field_10065 = block("mossy_stone_bricks"),
			field_10024 = slab("mossy_stone_brick_slab"),
			field_10173 = stairs("mossy_stone_brick_stairs", field_10065),
			field_10059 = wall("mossy_stone_brick_wall"),
			field_10480 = block("infested_mossy_stone_bricks"),
			field_10219 = block("grass_block"),
			field_10597 = block("vine"),
			field_10445 = block("cobblestone"),
			field_10351 = slab("cobblestone_slab"),
			field_10596 = stairs("cobblestone_stairs", field_10445),
			field_10625 = wall("cobblestone_wall"),
			field_10056 = block("stone_bricks"),
			field_10416 = block("cracked_stone_bricks"),
			field_10131 = slab("stone_brick_slab"),
			field_10392 = stairs("stone_brick_stairs", field_10056),
			field_10252 = wall("stone_brick_wall"),
			field_10552 = block("chiseled_stone_bricks"),
			field_10479 = plant("short_grass"),
			field_10112 = plant("fern"),
			field_10566 = block("dirt"),
			field_37576 = block("mud");

	/**
	 * Registers the block with no properties, so grass_block, vine, water and water_cauldron lack
	 * the snowy, side and level properties that Minecraft gives them.
	 */
	private static class_2248 block(String path) {
		return register(path, new class_2248(new class_4970.class_2251()));
	}

	private static class_2248 slab(String path) {
		return register(path, new class_2482(new class_4970.class_2251()));
	}

	private static class_2248 stairs(String path, class_2248 base) {
		return register(path, new class_2510(base.method_9564(), new class_4970.class_2251()));
	}

	private static class_2248 wall(String path) {
		return register(path, new class_2544(new class_4970.class_2251()));
	}

	private static class_2248 plant(String path) {
		return register(path, new class_2526(new class_4970.class_2251()));
	}

	private static class_2248 register(String path, class_2248 block) {
		return class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("minecraft", path), block);
	}
}
