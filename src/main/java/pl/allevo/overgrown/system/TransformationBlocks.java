/*
 * Builds the rule table that TryTransform reads: each key is a block found at a sampled position,
 * mapped to an ordered list of rules. Chances are copied from the config when init runs, so a
 * settings change takes effect only after Reload rebuilds the table.
 */
package pl.allevo.overgrown.system;

import java.util.HashMap;
import java.util.List;

import me.shedaniel.autoconfig.AutoConfig;

import net.minecraft.class_2246;
import net.minecraft.class_2248;

import pl.allevo.overgrown.ModBlocks;
import pl.allevo.overgrown.config.OvergrowConfig;

public class TransformationBlocks {
    /**
     * Read when the class first loads; Reload replaces it with the holder's current object.
     */
    static OvergrowConfig config = AutoConfig.getConfigHolder(OvergrowConfig.class).getConfig();
    // Base block, <Transformation>
    public static HashMap<class_2248, class_2248> blocks = new HashMap<>();
    public static HashMap<class_2248, List<TransformationRules>> rules = new HashMap<>();

    public static void init() {
        // These four keys share cobblestone_moss_c and need a Rules.mossy block within the 3x3x3
        // cube around them.
        rules.put(class_2246.field_10445, List.of(new TransformationRules(Rules.mossy,null, null,class_2246.field_9989, true, false, config.cobblestone_moss_c)));
        rules.put(class_2246.field_10351, List.of(new TransformationRules(Rules.mossy,null, null, class_2246.field_10405, true, false, config.cobblestone_moss_c)));
        rules.put(class_2246.field_10596, List.of(new TransformationRules(Rules.mossy, null, null,class_2246.field_10207, true, false, config.cobblestone_moss_c)));
        rules.put(class_2246.field_10625, List.of(new TransformationRules(Rules.mossy,null, null, class_2246.field_9990, true, false, config.cobblestone_moss_c)));

        // The moss rule is tried first, then the cracked one, which has no neighbour condition;
        // both start from the original state, so if both pass the second write wins.
        rules.put(class_2246.field_10056, List.of(new TransformationRules(Rules.mossy,null, null, class_2246.field_10065, true, false, config.stone_bricks_moss_c), new TransformationRules(null,null, null, class_2246.field_10416, true, false, config.stone_bricks_cracked_c)));
        rules.put(class_2246.field_10131, List.of(new TransformationRules(Rules.mossy,null, null, class_2246.field_10024, true, false, config.stone_bricks_moss_c), new TransformationRules(null,null, null, ModBlocks.CRACKED_STONE_BRICK_SLAB, true, false, config.stone_bricks_cracked_c)));
        rules.put(class_2246.field_10392, List.of(new TransformationRules(Rules.mossy,null, null, class_2246.field_10173, true, false, config.stone_bricks_moss_c), new TransformationRules(null,null, null, ModBlocks.CRACKED_STONE_BRICK_STAIRS, true, false, config.stone_bricks_cracked_c)));
        rules.put(class_2246.field_10252, List.of(new TransformationRules(Rules.mossy,null, null, class_2246.field_10059, true, false, config.stone_bricks_moss_c), new TransformationRules(null,null, null, ModBlocks.CRACKED_STONE_BRICK_WALL, true, false, config.stone_bricks_cracked_c)));
        rules.put(class_2246.field_10552, List.of(new TransformationRules(Rules.mossy,null, null, ModBlocks.MOSSY_CHISELED_STONE_BRICKS, true, false, config.stone_bricks_moss_c)));

        // Placement rules: they keep the key block and set the result above it, needing a
        // Rules.air block directly above and the key itself in grassyBlocks.
        rules.put(class_2246.field_10219, List.of(new TransformationRules(Rules.air,Rules.grassyBlocks, null, class_2246.field_10479, false, true, config.grass_c), new TransformationRules(Rules.air,Rules.grassyBlocks, null, class_2246.field_10112, false, true, config.fern_c)));
        rules.put(class_2246.field_10479, List.of(new TransformationRules(null,null, null, ModBlocks.GRASS, true, false, config.grass_c)));

        rules.put(class_2246.field_10566, List.of(new TransformationRules(Rules.water,null, null, class_2246.field_37576, true, false, config.dirt_mud_c)));
        // Barred by the same water set the rule above requires, so next to water only the first
        // direction can fire.
        rules.put(class_2246.field_37576, List.of(new TransformationRules(null,null, Rules.water, class_2246.field_10566, true, false, config.mud_dirt_c)));
    }
    /**
     * Re-running init is enough, because put replaces each key's list with one built from the new
     * chances.
     */
    public static void Reload() {
        config = AutoConfig.getConfigHolder(OvergrowConfig.class).getConfig();
        init();
    }
}
