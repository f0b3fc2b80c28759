/*
 * Fabric main entrypoint that registers the TOML-backed settings, builds the rule tables and
 * starts the tick-driven transformation system; Reload re-reads the saved file and pushes the new
 * values into the copies those classes keep.
 */
package pl.allevo.overgrown;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.Toml4jConfigSerializer;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import pl.allevo.overgrown.config.OvergrowConfig;
import pl.allevo.overgrown.system.Rules;
import pl.allevo.overgrown.system.TransformationBlocks;
import pl.allevo.overgrown.system.TransformationManager;

public class Overgrown implements ModInitializer {
	public static final String MOD_ID = "overgrown";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		// Runs first because TransformationManager and TransformationBlocks read the config holder
		// in static fields as soon as they load.
		AutoConfig.register(OvergrowConfig.class, Toml4jConfigSerializer::new);
		LOGGER.info("> Config Loaded");
		ModBlocks.initialize();
		TransformationManager.init();
		LOGGER.info("> Manager Loaded");
		// Must precede TransformationBlocks.init, whose rules take Rules.mossy, air and water;
		// before this call those are null and would turn into empty sets.
		Rules.init();
		LOGGER.info("> Rules Loaded");
		TransformationBlocks.init();
		LOGGER.info("> Blocks Loaded");
		LOGGER.info("> Loaded");

	}
	public static void Reload() {
		AutoConfig.getConfigHolder(OvergrowConfig.class).load();
		TransformationManager.Reload();
		TransformationBlocks.Reload();
	}
}
