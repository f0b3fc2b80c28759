// Stand-in for AutoConfig's Toml4jConfigSerializer: the config as config/<name>.toml in the working directory (the
// game folder), through toml4j.
package me.shedaniel.autoconfig.serializer;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import com.moandjiezana.toml.Toml;
import com.moandjiezana.toml.TomlWriter;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

public class Toml4jConfigSerializer<T extends ConfigData> {
	private final File file;
	private final Class<T> configClass;

	public Toml4jConfigSerializer(Config definition, Class<T> configClass) {
		this.file = new File("config", definition.name() + ".toml");
		this.configClass = configClass;
	}

	public void serialize(T config) {
		try {
			file.getParentFile().mkdirs();
			new TomlWriter().write(config, file);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** Reads the file; where there is none, writes the defaults there and returns them. */
	public T deserialize() {
		if (file.exists())
			return new Toml().read(file).to(configClass);
		try {
			T config = configClass.getConstructor().newInstance();
			serialize(config);
			return config;
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
