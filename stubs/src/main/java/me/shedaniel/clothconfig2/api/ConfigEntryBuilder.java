// Stand-in for Cloth Config's ConfigEntryBuilder: starts the boolean, int and float fields.
package me.shedaniel.clothconfig2.api;

import net.minecraft.class_2561;

public class ConfigEntryBuilder {
	public AbstractConfigListEntry<Boolean> startBooleanToggle(class_2561 label, boolean value) {
		// Parses typed text; Cloth Config's boolean entry is a toggle button instead.
		return new AbstractConfigListEntry<>(label, value, text -> switch (text) {
			case "true" -> true;
			case "false" -> false;
			default -> throw new IllegalArgumentException(text);
		});
	}

	public AbstractConfigListEntry<Integer> startIntField(class_2561 label, int value) {
		return new AbstractConfigListEntry<>(label, value, Integer::valueOf);
	}

	public AbstractConfigListEntry<Float> startFloatField(class_2561 label, float value) {
		return new AbstractConfigListEntry<>(label, value, Float::valueOf);
	}
}
