// Stand-in for Minecraft's Property: a named block state property and the values it allows; the first is the default.
package net.minecraft;

import java.util.List;

public class class_2769<T extends Comparable<T>> {
	private final String name;
	final List<T> values;

	@SafeVarargs
	public class_2769(String name, T... values) {
		this.name = name;
		this.values = List.of(values);
	}

	public String method_11899() {
		return name;
	}

	/** The allowed value written as text, or null. */
	public T parse(String text) {
		return values.stream().filter(v -> v.toString().equals(text)).findFirst().orElse(null);
	}
}
