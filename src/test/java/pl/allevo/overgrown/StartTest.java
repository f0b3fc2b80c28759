/*
 * Runs example.Start in a separate JVM inside a temporary game folder, after writing a world file
 * and config/overgrown.toml there, and checks the block lines it prints after 30 ticks.
 */
package pl.allevo.overgrown;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Runs the example, as a user starts it, in a game folder of its own. */
class StartTest {
	/**
	 * Every listed block lies within 2 of the player on each axis, inside check_radius = 2.
	 */
	static final String WORLD = """
			player 0 0 0
			0 0 0 minecraft:moss_block
			1 0 0 minecraft:cobblestone
			0 0 1 minecraft:stone_bricks
			-2 1 -2 minecraft:water
			-1 1 -2 minecraft:dirt
			1 -2 1 minecraft:mud
			-2 -2 1 minecraft:short_grass
			-2 -2 -1 minecraft:grass_block
			""";
	static final String CONFIG = """
			check_radius = 2
			cobblestone_moss_c = 1.0
			stone_bricks_moss_c = 1.0
			stone_bricks_cracked_c = 1.0
			grass_c = 1.0
			fern_c = 1.0
			dirt_mud_c = 1.0
			mud_dirt_c = 1.0
			""";

	@TempDir
	Path game;

	List<String> run(String world, String config) throws Exception {
		Files.writeString(game.resolve("world.txt"), world);
		Files.createDirectories(game.resolve("config"));
		Files.writeString(game.resolve("config/overgrown.toml"), config);
		Process start = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
				"-cp", System.getProperty("java.class.path"), "example.Start", "world.txt", "30")
				.directory(game.toFile()).redirectErrorStream(true).start();
		// Reading all output before waitFor keeps a full pipe from stalling the child, and stderr
		// is merged in so its errors show in the failure message.
		List<String> out = new String(start.getInputStream().readAllBytes()).lines().toList();
		assertEquals(0, start.waitFor(), String.join("\n", out));
		return out;
	}

	@Test
	void blocksNearThePlayerOvergrow() throws Exception {
		List<String> out = run(WORLD, CONFIG);
		assertTrue(out.containsAll(List.of("1 0 0 minecraft:mossy_cobblestone", "0 0 1 minecraft:cracked_stone_bricks",
				"-1 1 -2 minecraft:mud", "1 -2 1 minecraft:dirt", "-2 -2 1 overgrown:grass layer=cutout tint=#91BD59")), String.join("\n", out));
		// -2 -1 -1 is the air above the grass block at -2 -2 -1; which plant grows there is
		// random, and .* allows the appended layer and tint.
		assertTrue(out.stream().anyMatch(l -> l.matches("-2 -1 -1 (minecraft:short_grass|minecraft:fern|overgrown:grass).*")));
	}

	@Test
	void nothingChangesWhenTheConfigFileTurnsTheModOff() throws Exception {
		List<String> out = run(WORLD, "enabled = false\n" + CONFIG);
		// With the mod off, the block lines, those starting with a digit or minus sign, must equal
		// WORLD minus its player line.
		assertEquals(WORLD.lines().skip(1).toList(), out.stream().filter(l -> l.matches("-?\\d.*")).toList());
	}
}
