// Stand-in for Cloth Config's field builders and the entries they build: one entry of a config screen, with its
// label, tooltip, default and current value, and the text a player typed into it.
package me.shedaniel.clothconfig2.api;

import java.util.function.Consumer;
import java.util.function.Function;

import net.minecraft.class_2561;

public class AbstractConfigListEntry<T extends Comparable<T>> {
	private final class_2561 label;
	private final Function<String, T> parser;
	private T value;
	private T defaultValue;
	private T min;
	private T max;
	private class_2561[] tooltip;
	private Consumer<T> saveConsumer = newValue -> {};
	private String typed;
	private String error;

	AbstractConfigListEntry(class_2561 label, T value, Function<String, T> parser) {
		this.label = label;
		this.value = value;
		this.parser = parser;
	}

	public AbstractConfigListEntry<T> setDefaultValue(T defaultValue) {
		this.defaultValue = defaultValue;
		return this;
	}

	public AbstractConfigListEntry<T> setMin(T min) {
		this.min = min;
		return this;
	}

	public AbstractConfigListEntry<T> setMax(T max) {
		this.max = max;
		return this;
	}

	public AbstractConfigListEntry<T> setTooltip(class_2561... tooltip) {
		this.tooltip = tooltip;
		return this;
	}

	public AbstractConfigListEntry<T> setSaveConsumer(Consumer<T> saveConsumer) {
		this.saveConsumer = saveConsumer;
		return this;
	}

	public AbstractConfigListEntry<T> build() {
		return this;
	}

	public class_2561 getFieldName() {
		return label;
	}

	/** Takes text as a player types it: no value of the entry's type, or one outside its bounds, is an error. */
	public void type(String text) {
		typed = text;
		error = null;
		try {
			value = parser.apply(text.trim());
		} catch (IllegalArgumentException e) {
			error = "not a valid value";
			return;
		}
		if (min != null && value.compareTo(min) < 0)
			error = "less than " + min;
		else if (max != null && value.compareTo(max) > 0)
			error = "more than " + max;
	}

	/** The error of the typed text, or null. */
	public String getError() {
		return error;
	}

	void save() {
		saveConsumer.accept(value);
	}

	@Override
	public String toString() {
		return label + ": " + (typed != null ? typed : value) + (error != null ? " (" + error + ")" : "");
	}
}
