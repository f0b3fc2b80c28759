// Stand-in for Minecraft's MinecraftClient, named only as a mixin target.
package net.minecraft;

public class class_310 {
}
