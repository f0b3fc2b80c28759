/*
 * Holds one transformation: its conditions, the result block, whether it replaces or places on
 * top, and its chance. Null sets become empty sets; non-null sets are stored as given.
 */
package pl.allevo.overgrown.system;

import java.util.Set;

import net.minecraft.class_2248;

public class TransformationRules {
    public Set<class_2248> neededBlocks;
    /**
     * Checked against the sampled block itself, and only by placeOnTop rules.
     */
    public Set<class_2248> neededBottomBlocks;
    public Set<class_2248> blockedBlocks;
    public class_2248 resultBlock;
    public boolean replace;
    public boolean placeOnTop;
    public float chance;

    public TransformationRules(Set<class_2248> neededBlocks, Set<class_2248> neededBottomBlocks, Set<class_2248> blockedBlocks, class_2248 resultBlock, Boolean replace, boolean placeOnTop, float chance) {
        this.neededBlocks = (neededBlocks != null) ? neededBlocks : Set.of();
        this.neededBottomBlocks = (neededBottomBlocks != null) ? neededBottomBlocks : Set.of();
        this.blockedBlocks = (blockedBlocks != null) ? blockedBlocks : Set.of();
        this.resultBlock = resultBlock;
        this.replace = replace;
        this.placeOnTop = placeOnTop;
        this.chance = chance;
    }
}
