/*
 * Block sets consulted by the transformation rules, filled by init. The public sets and the
 * package-level aliases point to the same objects, so TransformationBlocks can use either name; a
 * second init call adds nothing because HashSet ignores duplicates.
 */
package pl.allevo.overgrown.system;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.class_2246;
import net.minecraft.class_2248;

import pl.allevo.overgrown.ModBlocks;

public class Rules {
    public static Set<class_2248> airBlocks = new HashSet<>();
    public static Set<class_2248> waterBlocks = new HashSet<>();
    public static Set<class_2248> mossyBlocks = new HashSet<>();
    public static Set<class_2248> grassyBlocks = new HashSet<>();

    /**
     * Null until init runs; TransformationRules would turn a null passed from here into an empty
     * set.
     */
    static Set<class_2248> air;
    static Set<class_2248> water;
    static Set<class_2248> mossy;
    static Set<class_2248> grassy;

    public static void init() {
        airBlocks.add(class_2246.field_10124);

        waterBlocks.add(class_2246.field_10382);
        waterBlocks.add(class_2246.field_27097);

        mossyBlocks.add(class_2246.field_28681);
        mossyBlocks.add(class_2246.field_28680);

        // Apart from field_10480, each entry from here to MOSSY_CHISELED_STONE_BRICKS is a result
        // of a moss rule, so a converted block counts as a needed neighbour and lets moss spread.
        mossyBlocks.add(class_2246.field_9989);
        mossyBlocks.add(class_2246.field_10405);
        mossyBlocks.add(class_2246.field_10207);
        mossyBlocks.add(class_2246.field_9990);

        mossyBlocks.add(class_2246.field_10065);
        mossyBlocks.add(class_2246.field_10024);
        mossyBlocks.add(class_2246.field_10173);
        mossyBlocks.add(class_2246.field_10059);

        mossyBlocks.add(class_2246.field_10480);
        mossyBlocks.add(ModBlocks.MOSSY_CHISELED_STONE_BRICKS);

        mossyBlocks.add(class_2246.field_10219);
        mossyBlocks.add(class_2246.field_10597);

        // Also a member of waterBlocks, so this one block serves both sets.
        mossyBlocks.add(class_2246.field_10382);

        grassyBlocks.add(class_2246.field_10219);

        air = airBlocks;
        water = waterBlocks;
        mossy = mossyBlocks;
        grassy = grassyBlocks;
    }
}
