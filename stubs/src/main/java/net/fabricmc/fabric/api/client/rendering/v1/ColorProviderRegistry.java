// Stand-in for Fabric API's ColorProviderRegistry: the colour provider of each block, as the client reads it when it draws.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2248;
import net.minecraft.class_322;

public final class ColorProviderRegistry<T, P> {
	public static final ColorProviderRegistry<class_2248, class_322> BLOCK = new ColorProviderRegistry<>();
	private final Map<T, P> providers = new HashMap<>();

	@SafeVarargs
	public final void register(P provider, T... objects) {
		for (T object : objects)
			providers.put(object, provider);
	}

	/** The object's provider, or null where none was registered. */
	public P get(T object) {
		return providers.get(object);
	}
}
