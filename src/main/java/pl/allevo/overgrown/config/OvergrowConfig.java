/*
 * Settings object that AutoConfig reads and writes under the name overgrown; field initialisers
 * are the defaults, and each *_c float is a rule chance copied into TransformationBlocks when its
 * rules are built.
 */
package pl.allevo.overgrown.config;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

@Config(name = "overgrown")
public class OvergrowConfig implements ConfigData {

    public boolean enabled = true;
    public int samples_per_tick = 96;
    public int check_radius = 64;

    // Chances
    public float cobblestone_moss_c = 1.0f;
    public float stone_bricks_moss_c = 1.0f;
    public float stone_bricks_cracked_c = 0.5f;
    public float grass_c = 0.15f;
    public float fern_c = 0.1f;
    public float dirt_mud_c = 0.6f;
    public float mud_dirt_c = 0.4f;

}
