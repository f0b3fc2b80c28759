/*
 * Samples random positions around players each server tick and applies matching rules from
 * TransformationBlocks. Settings are copied into static fields at class load and refreshed only by
 * Reload. TryTransform reads the block at a position, tries each of its rules in order, and either
 * swaps the block for the result, keeping shared state properties, or places the result on top.
 */
package pl.allevo.overgrown.system;

import java.util.Random;

import me.shedaniel.autoconfig.AutoConfig;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2769;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import pl.allevo.overgrown.config.OvergrowConfig;

public class TransformationManager {
    static OvergrowConfig config = AutoConfig.getConfigHolder(OvergrowConfig.class).getConfig();
    static boolean enabled = config.enabled;
    static int radius = config.check_radius;
    static int samples = config.samples_per_tick;
    private static final Random rand = new Random();

    public static void init() {

        // Every tick, each online player gets samples random checks. For example, 96 samples with
        // 3 players give 288 checks, each in the player's own level.
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            if(!enabled) { return; }
            for (class_3222 player : server.method_3760().method_14571()) {
                class_3218 level = player.method_51469();
                class_2338 playerPos = new class_2338(player.method_31477(), player.method_31478(), player.method_31479());
                for (int i = 0; i < samples; i++) {
                    // nextInt(origin, bound) excludes bound, so with radius 64 each axis offset
                    // lies in -64..63; a radius of zero or less makes nextInt throw.
                    class_2338 pos = playerPos.method_10069(rand.nextInt(-radius, radius), rand.nextInt(-radius, radius), rand.nextInt(-radius, radius));
                    TryTransform(pos, level);
                }
            }
        });
    }

    public static void TryTransform(class_2338 pos, class_3218 level) {
        class_2680 state = level.method_8320(pos);
        class_2248 block = state.method_26204();

        if (!TransformationBlocks.rules.containsKey(block))
            return;

        // state is read once before the loop, so a later rule that also passes overwrites an
        // earlier rule's result in the same call.
        for (TransformationRules rule : TransformationBlocks.rules.get(block)) {
            // The emptiness test skips the 27-block scan for rules without a blocked set, which
            // the constructor makes empty rather than null.
            if (rand.nextFloat() <= rule.chance && (rule.blockedBlocks.isEmpty() || !TransformationUtility.CheckForBlock(rule.blockedBlocks, pos, level))) {
                if (rule.replace) {
                    // Needs one needed block in the 3x3x3 cube, which includes pos itself; an
                    // empty needed set imposes no condition.
                    if (rule.neededBlocks != null && !rule.neededBlocks.isEmpty() && !TransformationUtility.CheckForBlock(rule.neededBlocks, pos, level))
                        continue;

                    class_2680 newState = copyProperties(state, rule.resultBlock.method_9564());
                    level.method_8652(pos, newState, 2);
                } else {
                    // Needs the sampled block in neededBottomBlocks and the block above in
                    // neededBlocks; an empty neededBlocks never matches, and a rule with replace
                    // and placeOnTop both false does nothing.
                    if (rule.placeOnTop && rule.neededBottomBlocks != null && !rule.neededBottomBlocks.isEmpty() && rule.neededBottomBlocks.contains(block)
                            && TransformationUtility.CheckForAboveBlock(rule.neededBlocks,pos,level)) {
                        class_2680 newState = rule.resultBlock.method_9564();

                        class_2338 abovePos = pos.method_10084(); // pos.offset(Direction.UP)

                        level.method_8652(abovePos, newState, 2);
                    }
                }
            }
        }
    }

    /**
     * Carries each property of from that to also defines, so shared properties keep their values;
     * ones only on to stay at their defaults.
     */
    private static class_2680 copyProperties(class_2680 from, class_2680 to) {
        for (class_2769<?> property : from.method_28501()) {
            if (to.method_28498(property)) {
                to = copyProperty(from, to, property);
            }
        }
        return to;
    }

    /**
     * The type parameter ties the property to its value type so the value passes back without an
     * unchecked cast.
     */
    private static <T extends Comparable<T>> class_2680 copyProperty(class_2680 from, class_2680 to, class_2769<T> property) {
        return to.method_11657(property, from.method_11654(property));
    }

    public static void Reload() {
        config = AutoConfig.getConfigHolder(OvergrowConfig.class).getConfig();
        enabled = config.enabled;
        radius = config.check_radius;
        samples = config.samples_per_tick;
    }
}
