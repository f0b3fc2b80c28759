// Stand-in for Minecraft's Block: its default state has the first value of each of its properties.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2248 extends class_4970 {
	private final class_2680 defaultState;

	public class_2248(class_4970.class_2251 settings, class_2769<?>... properties) {
		Map<class_2769<?>, Comparable<?>> values = new LinkedHashMap<>();
		for (class_2769<?> property : properties)
			values.put(property, property.values.get(0));
		defaultState = new class_2680(this, values);
	}

	public class_2680 method_9564() {
		return defaultState;
	}

	@Override
	public String toString() {
		return String.valueOf(class_7923.field_41175.method_10221(this));
	}
}
