// Stand-in for Minecraft's BlockRenderView: the world a block colour provider is handed.
package net.minecraft;

public interface class_1920 {
	int grassColor(class_2338 pos);
}
