// Stand-in for AutoConfig's ConfigHolder: the one config object of a config class.
package me.shedaniel.autoconfig;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import me.shedaniel.autoconfig.serializer.Toml4jConfigSerializer;

public class ConfigHolder<T extends ConfigData> {
	private final Toml4jConfigSerializer<T> serializer;
	private final T config;

	ConfigHolder(Toml4jConfigSerializer<T> serializer) {
		this.serializer = serializer;
		this.config = serializer.deserialize();
	}

	public T getConfig() {
		return config;
	}

	public void save() {
		serializer.serialize(config);
	}

	/** Reads the file back into the same config object. */
	public void load() {
		T read = serializer.deserialize();
		try {
			for (Field field : config.getClass().getFields())
				if (!Modifier.isStatic(field.getModifiers()))
					field.set(config, field.get(read));
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}
}
