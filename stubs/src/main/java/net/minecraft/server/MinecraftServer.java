// Stand-in for Minecraft's server: one world, the overworld, and its players; each tick ends with Fabric's END_SERVER_TICK.
package net.minecraft.server;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3324;

public class MinecraftServer {
	private final class_3218 overworld;
	private final class_3324 playerManager = new class_3324();

	public MinecraftServer(class_3218 overworld) {
		this.overworld = overworld;
	}

	public class_3218 method_3847(class_2960 key) {
		return class_3218.field_25179.equals(key) ? overworld : null;
	}

	public class_3324 method_3760() {
		return playerManager;
	}

	public void tick() {
		ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
	}
}
