/*
 * Calls TransformationManager.TryTransform on one position of a world and checks each rule's
 * condition both ways: unmet, the block must stay; met, it must change. The chances these tests
 * rely on are set to 1.0 once before all tests, and the last test reaches the rules through a
 * server tick instead.
 */
package pl.allevo.overgrown.system;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import example.Start;
import me.shedaniel.autoconfig.AutoConfig;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2741;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;
import pl.allevo.overgrown.ModBlocks;
import pl.allevo.overgrown.config.OvergrowConfig;

class RulesTest {
	/**
	 * JUnit makes a new instance for each test method, so each test gets a fresh world.
	 */
	final class_3218 world = new class_3218();
	final class_2338 pos = new class_2338(0, 0, 0);

	@BeforeAll
	static void start() throws Exception {
		Start.start();
		OvergrowConfig config = AutoConfig.getConfigHolder(OvergrowConfig.class).getConfig();
		config.stone_bricks_cracked_c = config.grass_c = config.fern_c = config.mud_dirt_c = 1.0f;
		// Runs after the fields change so the rules are built from the 1.0 chances.
		TransformationBlocks.init();
	}

	void set(class_2338 at, class_2248 block) {
		world.method_8652(at, block.method_9564(), 2);
	}

	class_2248 blockAt(class_2338 at) {
		return world.method_8320(at).method_26204();
	}

	@Test
	void cobblestoneTurnsMossyOnlyWithMossInItsCube() {
		set(pos, class_2246.field_10445);
		set(pos.method_10069(2, 0, 0), class_2246.field_28681);
		TransformationManager.TryTransform(pos, world);
		// Moss at offset (2, 0, 0) is outside the 3x3x3 cube around pos, so nothing happens; (1,
		// -1, 1) below is a corner of that cube.
		assertEquals(class_2246.field_10445, blockAt(pos));
		set(pos.method_10069(1, -1, 1), class_2246.field_28681);
		TransformationManager.TryTransform(pos, world);
		assertEquals(class_2246.field_9989, blockAt(pos));
	}

	@Test
	void topSlabBesideMossStaysATopSlab() {
		world.method_8652(pos, class_2246.field_10131.method_9564().method_11657(class_2741.SLAB_TYPE, "top"), 2);
		set(pos.method_10084(), class_2246.field_28681);
		TransformationManager.TryTransform(pos, world);
		// The replacement must keep SLAB_TYPE top, so the properties carry over to the cracked
		// slab.
		assertEquals(ModBlocks.CRACKED_STONE_BRICK_SLAB.method_9564().method_11657(class_2741.SLAB_TYPE, "top"), world.method_8320(pos));
	}

	@Test
	void mudDriesOnlyAwayFromWater() {
		set(pos, class_2246.field_37576);
		set(pos.method_10069(-1, 0, 1), class_2246.field_10382);
		TransformationManager.TryTransform(pos, world);
		// Water at (-1, 0, 1), a diagonal neighbour, is enough to keep the mud unchanged.
		assertEquals(class_2246.field_37576, blockAt(pos));
		set(pos.method_10069(-1, 0, 1), class_2246.field_10124);
		TransformationManager.TryTransform(pos, world);
		assertEquals(class_2246.field_10566, blockAt(pos));
	}

	@Test
	void plantGrowsOnAGrassBlockOnlyUnderAir() {
		set(pos, class_2246.field_10219);
		set(pos.method_10084(), class_2246.field_10566);
		TransformationManager.TryTransform(pos, world);
		assertEquals(class_2246.field_10566, blockAt(pos.method_10084()));
		set(pos.method_10084(), class_2246.field_10124);
		TransformationManager.TryTransform(pos, world);
		// With a non-air block above nothing grows; once it is air, class_2246.field_10124, one of
		// two plants appears there and the grass block itself stays.
		assertTrue(Set.of(class_2246.field_10479, class_2246.field_10112).contains(blockAt(pos.method_10084())));
		assertEquals(class_2246.field_10219, blockAt(pos));
	}

	@Test
	void playerOvergrowsTheWorldTheyAreIn() {
		set(pos, class_2246.field_10479);
		MinecraftServer server = new MinecraftServer();
		server.method_3760().method_14571().add(new class_3222(0, 0, 0, world));
		// Radius 1 still covers the player's own block at pos.
		TransformationManager.radius = 1;
		server.tick();
		assertEquals(ModBlocks.GRASS, blockAt(pos));
	}
}
