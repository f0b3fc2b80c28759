// Stand-in for Minecraft's ServerWorld: block states by position, air wherever nothing was set, and one grass colour.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_3218 implements class_1920 {
	/** The states set so far, in the order their positions were first set. */
	public final Map<class_2338, class_2680> states = new LinkedHashMap<>();
	/** Plains green. */
	public int grassColor = 0x91BD59;

	public class_2680 method_8320(class_2338 pos) {
		return states.getOrDefault(pos, class_2246.field_10124.method_9564());
	}

	public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
		states.put(pos, state);
		return true;
	}

	@Override
	public int grassColor(class_2338 pos) {
		return grassColor;
	}
}
