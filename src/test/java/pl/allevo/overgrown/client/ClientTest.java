/*
 * Starts the mod's entrypoints in this JVM and checks the render layer and colour provider that
 * the client side put in place for ModBlocks.GRASS.
 */
package pl.allevo.overgrown.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import example.Start;
import net.fabricmc.fabric.api.client.rendering.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.minecraft.class_11515;
import net.minecraft.class_2338;
import net.minecraft.class_322;
import net.minecraft.class_3218;
import pl.allevo.overgrown.ModBlocks;

class ClientTest {
	@Test
	void grassIsCutoutAndTintedWithTheWorldsGrassColour() throws Exception {
		Start.start();
		assertEquals(class_11515.field_60925, BlockRenderLayerMap.getLayer(ModBlocks.GRASS));
		class_322 tint = ColorProviderRegistry.BLOCK.get(ModBlocks.GRASS);
		class_3218 world = new class_3218();
		world.grassColor = 0x4A7A2B;
		assertEquals(0x4A7A2B, tint.method_1697(ModBlocks.GRASS.method_9564(), world, new class_2338(3, 64, -2), 0));
		// With a null world and position the provider still returns a colour, 0x91BD59, the same
		// tint StartTest expects when its world file has no grass_color line.
		assertEquals(0x91BD59, tint.method_1697(ModBlocks.GRASS.method_9564(), null, null, 0));
	}
}
