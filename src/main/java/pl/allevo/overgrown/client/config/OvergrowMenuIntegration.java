/*
 * Supplies Mod Menu with a Cloth Config screen for the settings in OvergrowConfig. Each opening
 * builds a new screen whose two categories start from the current values in config, and each
 * entry's save consumer writes its value back into that object. The saving runnable then persists
 * the object, reloads the mod's cached settings and re-fetches config for the next screen.
 */
package pl.allevo.overgrown.client.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;

import pl.allevo.overgrown.Overgrown;
import pl.allevo.overgrown.config.OvergrowConfig;

@Environment(EnvType.CLIENT)
public class OvergrowMenuIntegration implements ModMenuApi {
    /**
     * Taken from the holder when this integration is created and after each reload. Every save
     * consumer below writes into this object.
     */
    OvergrowConfig config = AutoConfig.getConfigHolder(OvergrowConfig.class).getConfig();
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // Each call of this lambda reads config anew, so a screen opened after a save shows the
        // reloaded values rather than those seen when the integration was created.
        return parent -> {
            ConfigBuilder builder = ConfigBuilder.create()
                    .setParentScreen(parent)
                    .setTitle(class_2561.method_43471("title.overgrown.config"));
            ConfigEntryBuilder entryBuilder = builder.entryBuilder();

            // Settings Category
            ConfigCategory settings = builder.getOrCreateCategory(class_2561.method_43471("category.overgrown.settings"));

            // Each setDefaultValue repeats the field initialiser in OvergrowConfig, so a changed
            // default must be edited in both places to keep the reset value in step.
            settings.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("option.overgrown.enabled"), config.enabled)
                    .setDefaultValue(true)
                    .setTooltip(class_2561.method_43471("option.desc.overgrown.enabled"))
                    .setSaveConsumer(newValue -> config.enabled = newValue)
                    .build()
            );
            // No bounds are set on the integer fields; TransformationManager runs this many
            // samples per player per tick, and a value of zero or less runs none.
            settings.addEntry(entryBuilder.startIntField(class_2561.method_43471("option.overgrown.samples_per_tick"), config.samples_per_tick)
                    .setDefaultValue(96)
                    .setTooltip(class_2561.method_43471("option.desc.overgrown.samples_per_tick"))
                    .setSaveConsumer(newValue -> config.samples_per_tick = newValue)
                    .build()
            );
            // Also unbounded here, but the tick handler draws offsets with nextInt(-radius,
            // radius), which needs a radius of at least 1; with 64 each axis offset lies in
            // -64..63.
            settings.addEntry(entryBuilder.startIntField(class_2561.method_43471("option.overgrown.check_radius"), config.check_radius)
                    .setDefaultValue(64)
                    .setTooltip(class_2561.method_43471("option.desc.overgrown.check_radius"))
                    .setSaveConsumer(newValue -> config.check_radius = newValue)
                    .build()
            );

            // Chances Category
            ConfigCategory chances = builder.getOrCreateCategory(class_2561.method_43471("category.overgrown.chances"));

            // Chances are limited to 0..1 because TryTransform passes a rule when a uniform draw
            // in [0, 1) is at most the chance: 1.0 always passes, 0.25 about a quarter of draws.
            // This one value feeds four moss rules in TransformationBlocks.
            chances.addEntry(entryBuilder.startFloatField(class_2561.method_43471("option.overgrown.chance.cobblestone_moss"), config.cobblestone_moss_c)
                    .setDefaultValue(1.0f)
                    .setMin(0.0f).setMax(1.0f)
                    .setTooltip(class_2561.method_43471("option.desc.overgrown.chance.tooltip"))
                    .setSaveConsumer(newValue -> config.cobblestone_moss_c = newValue)
                    .build()
            );
            chances.addEntry(entryBuilder.startFloatField(class_2561.method_43471("option.overgrown.chance.stone_bricks_moss"), config.stone_bricks_moss_c)
                    .setDefaultValue(1.0f)
                    .setMin(0.0f).setMax(1.0f)
                    .setTooltip(class_2561.method_43471("option.desc.overgrown.chance.tooltip"))
                    .setSaveConsumer(newValue -> config.stone_bricks_moss_c = newValue)
                    .build()
            );
            // Used by the second rule of several stone-brick keys; it is tried after the moss rule
            // on the same sample, and if both pass this result is written last.
            chances.addEntry(entryBuilder.startFloatField(class_2561.method_43471("option.overgrown.chance.stone_bricks_cracked"), config.stone_bricks_cracked_c)
                    .setDefaultValue(0.5f)
                    .setMin(0.0f).setMax(1.0f)
                    .setTooltip(class_2561.method_43471("option.desc.overgrown.chance.tooltip"))
                    .setSaveConsumer(newValue -> config.stone_bricks_cracked_c = newValue)
                    .build()
            );

            // Grass and fern rules share one key and place above it only while the block above is
            // in Rules.air, so a successful grass placement stops the fern rule in the same call.
            chances.addEntry(entryBuilder.startFloatField(class_2561.method_43471("option.overgrown.chance.grass"), config.grass_c)
                    .setDefaultValue(0.15f)
                    .setMin(0.0f).setMax(1.0f)
                    .setTooltip(class_2561.method_43471("option.desc.overgrown.chance.tooltip"))
                    .setSaveConsumer(newValue -> config.grass_c = newValue)
                    .build()
            );
            chances.addEntry(entryBuilder.startFloatField(class_2561.method_43471("option.overgrown.chance.fern"), config.fern_c)
                    .setDefaultValue(0.1f)
                    .setMin(0.0f).setMax(1.0f)
                    .setTooltip(class_2561.method_43471("option.desc.overgrown.chance.tooltip"))
                    .setSaveConsumer(newValue -> config.fern_c = newValue)
                    .build()
            );
            // The two mud chances drive opposite rules: the first needs a Rules.water block within
            // the 3x3x3 cube, the second is barred by one.
            chances.addEntry(entryBuilder.startFloatField(class_2561.method_43471("option.overgrown.chance.dirt_mud"), config.dirt_mud_c)
                    .setDefaultValue(0.6f)
                    .setMin(0.0f).setMax(1.0f)
                    .setTooltip(class_2561.method_43471("option.desc.overgrown.chance.tooltip"))
                    .setSaveConsumer(newValue -> config.dirt_mud_c = newValue)
                    .build()
            );
            chances.addEntry(entryBuilder.startFloatField(class_2561.method_43471("option.overgrown.chance.mud_dirt"), config.mud_dirt_c)
                    .setDefaultValue(0.4f)
                    .setMin(0.0f).setMax(1.0f)
                    .setTooltip(class_2561.method_43471("option.desc.overgrown.chance.tooltip"))
                    .setSaveConsumer(newValue -> config.mud_dirt_c = newValue)
                    .build()
            );

            // Order matters: save writes the edited object to disk, then Overgrown.Reload reads it
            // back and copies the values into TransformationManager and TransformationBlocks,
            // whose fields would otherwise keep the old numbers.
            builder.setSavingRunnable(() -> {
                AutoConfig.getConfigHolder(OvergrowConfig.class).save();

                Overgrown.Reload();
                // load() may leave the holder with a new object; re-fetching keeps the next
                // screen's save consumers writing into the one the holder returns.
                config = AutoConfig.getConfigHolder(OvergrowConfig.class).getConfig();
            });

            return builder.build();
        };
    }
}
