// Stand-in for AutoConfig: one holder per registered config class.
package me.shedaniel.autoconfig;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;

import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.serializer.Toml4jConfigSerializer;

public final class AutoConfig {
	private static final Map<Class<?>, ConfigHolder<?>> HOLDERS = new HashMap<>();

	public static <T extends ConfigData> ConfigHolder<T> register(Class<T> configClass, BiFunction<Config, Class<T>, Toml4jConfigSerializer<T>> factory) {
		ConfigHolder<T> holder = new ConfigHolder<>(factory.apply(configClass.getAnnotation(Config.class), configClass));
		HOLDERS.put(configClass, holder);
		return holder;
	}

	@SuppressWarnings("unchecked")
	public static <T extends ConfigData> ConfigHolder<T> getConfigHolder(Class<T> configClass) {
		// A class never registered gives null here, unlike AutoConfig, which throws.
		return (ConfigHolder<T>) HOLDERS.get(configClass);
	}
}
