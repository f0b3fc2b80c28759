// Stand-in for AutoConfig's ConfigHolder: the current config object of a config class.
package me.shedaniel.autoconfig;

import me.shedaniel.autoconfig.serializer.Toml4jConfigSerializer;

public class ConfigHolder<T extends ConfigData> {
	private final Toml4jConfigSerializer<T> serializer;
	private T config;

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

	/** Reads the file back into a new config object, which replaces the old one. */
	public void load() {
		config = serializer.deserialize();
	}
}
