// Stand-in for Minecraft's BlockState: a block and a value for each of its properties.
package net.minecraft;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

public final class class_2680 {
	private final class_2248 block;
	private final Map<class_2769<?>, Comparable<?>> values;

	class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> values) {
		this.block = block;
		this.values = values;
	}

	public class_2248 method_26204() {
		return block;
	}

	public Collection<class_2769<?>> method_28501() {
		return values.keySet();
	}

	public boolean method_28498(class_2769<?> property) {
		return values.containsKey(property);
	}

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
		// An absent property gives null here, where Minecraft's BlockState throws
		// IllegalArgumentException.
		return (T) values.get(property);
	}

	public <T extends Comparable<T>> class_2680 method_11657(class_2769<T> property, T value) {
		if (!values.containsKey(property) || !property.values.contains(value))
			throw new IllegalArgumentException(property.method_11899() + "=" + value + " is not a value of " + block);
		Map<class_2769<?>, Comparable<?>> with = new LinkedHashMap<>(values);
		with.put(property, value);
		// Gives a new instance on each call, whereas Minecraft returns shared precomputed states
		// that compare by ==.
		return new class_2680(block, with);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof class_2680 s && s.block == block && s.values.equals(values);
	}

	@Override
	public int hashCode() {
		return Objects.hash(block, values);
	}

	/** As in a world file: {@code minecraft:stone_brick_slab[type=top,waterlogged=false]}. */
	@Override
	public String toString() {
		return block + (values.isEmpty() ? "" : values.entrySet().stream()
				.map(e -> e.getKey().method_11899() + "=" + e.getValue()).collect(Collectors.joining(",", "[", "]")));
	}
}
