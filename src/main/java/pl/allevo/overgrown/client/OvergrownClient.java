/*
 * Client entrypoint that sets the render layer for ModBlocks.GRASS and gives it a position-based
 * tint.
 */
package pl.allevo.overgrown.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.minecraft.class_11515;
import net.minecraft.class_1163;

import pl.allevo.overgrown.ModBlocks;

@Environment(EnvType.CLIENT)
public class OvergrownClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		BlockRenderLayerMap.putBlock(ModBlocks.GRASS, class_11515.field_60925);
		// Every tintIndex gets the same colour, read from method_4962 at the block's position;
		// when world or pos is null the fixed 0x91BD59 is used.
		ColorProviderRegistry.BLOCK.register((state, world, pos, tintIndex) -> {
			if (world != null && pos != null) {
				return class_1163.method_4962(world, pos);
			} else { return 0x91BD59; }
		}, ModBlocks.GRASS);
	}
}
