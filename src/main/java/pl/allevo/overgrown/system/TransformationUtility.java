package pl.allevo.overgrown.system;

import java.util.Set;

import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;

public class TransformationUtility {
    /**
     * Scans 27 positions, including pos itself, and returns on the first match. An empty set
     * always gives false.
     */
    public static boolean CheckForBlock(Set<class_2248> blocks, class_2338 pos, class_3218 level) {
        // Check whether any block in the 3x3x3 area around pos is in the given set
        for (int x = -1; x <= 1; x++) {
            for (int y = -1; y <= 1; y++) {
                for (int z = -1; z <= 1; z++) {
                    class_2338 target = pos.method_10069(x, y, z);
                    class_2680 state = level.method_8320(target);
                    if (blocks.contains(state.method_26204())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
    /**
     * Only the single position above pos is read. An empty set gives false, so placement never
     * happens.
     */
    public static boolean CheckForAboveBlock(Set<class_2248> blocks, class_2338 pos, class_3218 level) {
        // Check whether the block directly above pos is in the given set
        class_2338 target = pos.method_10084();
        class_2680 state = level.method_8320(target);
        if (blocks.contains(state.method_26204())) {
            return true;
        }
        return false;
    }
}
