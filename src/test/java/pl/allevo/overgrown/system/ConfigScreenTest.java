/*
 * Drives the mod's config screen as Mod Menu would, typing into entries found by translation key
 * and pressing save, then checks both the TOML file and the values TransformationManager and
 * TransformationBlocks hold, with no restart between saves.
 */
package pl.allevo.overgrown.system;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

import com.terraformersmc.modmenu.api.ModMenuApi;

import example.Start;
import me.shedaniel.clothconfig2.api.ClothConfigScreen;
import net.minecraft.class_2246;

class ConfigScreenTest {
	@Test
	void saveWritesTheConfigAndTheModUsesItWithoutARestart() throws Exception {
		Path file = Path.of("config", "overgrown.toml");
		// Without a file the config starts from defaults, which the serializer writes on first
		// read.
		Files.deleteIfExists(file);
		Start.start();
		ModMenuApi modMenu = Start.entrypoints("modmenu", ModMenuApi.class).get(0);
		ClothConfigScreen screen = (ClothConfigScreen) modMenu.getModConfigScreenFactory().create(null);
		screen.getEntry("option.overgrown.check_radius").type("3");
		screen.getEntry("option.overgrown.chance.grass").type("0.75");
		assertNull(screen.save());

		String saved = Files.readString(file);
		assertTrue(saved.contains("check_radius = 3") && saved.contains("grass_c = 0.75"), saved);
		assertEquals(3, TransformationManager.radius);
		assertEquals(0.75f, TransformationBlocks.rules.get(class_2246.field_10479).get(0).chance);

		screen.getEntry("option.overgrown.chance.fern").type("1.5");
		// 1.5 makes the fern entry report an error, so save returns a refusal naming it and the
		// file keeps the earlier save.
		assertTrue(screen.save().contains("Ferns grow"));
		assertEquals(saved, Files.readString(file));

		screen.getEntry("option.overgrown.chance.fern").type("0.2");
		screen.getEntry("option.overgrown.check_radius").type("5");
		assertNull(screen.save());
		assertTrue(Files.readString(file).contains("check_radius = 5"));
		assertEquals(5, TransformationManager.radius);
		// The fern chance is rule 1 of class_2246.field_10219's list, while the grass chance above
		// was rule 0 of class_2246.field_10479's.
		assertEquals(0.2f, TransformationBlocks.rules.get(class_2246.field_10219).get(1).chance);
	}
}
