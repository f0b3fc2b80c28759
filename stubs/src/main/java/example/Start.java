// The example: it plays the part of Minecraft with Fabric Loader for the mod, and no more.
// Usage: Start <world file> <ticks> [translation.key=value ...]
package example;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.clothconfig2.api.ClothConfigScreen;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.minecraft.class_11515;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2769;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_322;
import net.minecraft.class_3222;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

public final class Start {
	private static final JsonObject MOD = read("fabric.mod.json", JsonObject.class);
	private static final Pattern PLAYER = Pattern.compile("player (-?\\d+) (-?\\d+) (-?\\d+)");
	private static final Pattern BLOCK = Pattern.compile("(-?\\d+) (-?\\d+) (-?\\d+) ([^\\[\\s]+)(?:\\[(.*)])?");

	static {
		// The game's language holds the mod's translations.
		Map<String, String> lang = read("assets/" + MOD.get("id").getAsString() + "/lang/en_us.json", Map.class);
		if (lang != null)
			class_2561.LANGUAGE.putAll(lang);
	}

	public static void main(String[] args) throws Exception {
		if (args.length < 2) {
			System.err.println("usage: Start <world file> <ticks> [translation.key=value ...]");
			System.exit(2);
		}
		start();
		try {
			class_3218 world = new class_3218();
			MinecraftServer server = new MinecraftServer();
			List<String> lines = Files.readAllLines(Path.of(args[0]));
			for (int i = 0; i < lines.size(); i++) {
				try {
					load(server, world, lines.get(i));
				} catch (IllegalArgumentException e) {
					throw new IllegalArgumentException(args[0] + " line " + (i + 1) + ": " + lines.get(i) + ": " + e.getMessage());
				}
			}
			if (args.length > 2)
				configure(args);
			for (int ticks = Integer.parseInt(args[1]); ticks > 0; ticks--)
				server.tick();
			print(world);
		} catch (IllegalArgumentException e) {
			System.err.println(e.getMessage());
			System.exit(1);
		}
	}

	/** Starts the game: Minecraft registers its blocks, then the mod's main and client entrypoints run. */
	public static void start() throws ReflectiveOperationException {
		Class.forName(class_2246.class.getName());
		for (ModInitializer entrypoint : entrypoints("main", ModInitializer.class))
			entrypoint.onInitialize();
		// Client entrypoints run in the same process right after the main ones; Fabric Loader runs
		// them only in a client environment.
		for (ClientModInitializer entrypoint : entrypoints("client", ClientModInitializer.class))
			entrypoint.onInitializeClient();
	}

	/** The mod's entrypoints of this kind named in fabric.mod.json, each created as Fabric Loader creates it. */
	public static <T> List<T> entrypoints(String kind, Class<T> type) throws ReflectiveOperationException {
		List<T> entrypoints = new ArrayList<>();
		// Only this mod's fabric.mod.json is read, and a kind it does not list gives a null array
		// and so throws, where Fabric Loader gathers every mod's entrypoints and returns an empty
		// list for none.
		for (JsonElement name : MOD.getAsJsonObject("entrypoints").getAsJsonArray(kind))
			entrypoints.add(type.cast(Class.forName(name.getAsString()).getConstructor().newInstance()));
		return entrypoints;
	}

	private static void load(MinecraftServer server, class_3218 world, String line) {
		Matcher m;
		if (line.isBlank() || line.startsWith("#"))
			return;
		if ((m = PLAYER.matcher(line)).matches()) {
			class_2338 pos = pos(m);
			server.method_3760().method_14571().add(new class_3222(pos.x(), pos.y(), pos.z(), world));
		} else if (line.matches("grass_color \\p{XDigit}{6}"))
			world.grassColor = Integer.parseInt(line.substring(12), 16);
		else if ((m = BLOCK.matcher(line)).matches())
			world.method_8652(pos(m), state(m.group(4), m.group(5)), 2);
		else
			throw new IllegalArgumentException("not a block, player or grass_color line");
	}

	private static class_2338 pos(Matcher m) {
		return new class_2338(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)));
	}

	private static class_2680 state(String id, String properties) {
		class_2248 block = class_7923.field_41175.method_10223(class_2960.method_60654(id));
		if (block == null)
			throw new IllegalArgumentException("unknown block " + id);
		class_2680 state = block.method_9564();
		if (properties != null)
			for (String pair : properties.split(",")) {
				String[] kv = pair.split("=", 2);
				class_2769<?> property = state.method_28501().stream().filter(p -> p.method_11899().equals(kv[0])).findFirst()
						.orElseThrow(() -> new IllegalArgumentException("unknown property " + kv[0] + " of " + id));
				state = with(state, property, kv.length < 2 ? "" : kv[1]);
			}
		return state;
	}

	private static <T extends Comparable<T>> class_2680 with(class_2680 state, class_2769<T> property, String text) {
		T value = property.parse(text);
		if (value == null)
			throw new IllegalArgumentException("unknown value " + property.method_11899() + "=" + text);
		return state.method_11657(property, value);
	}

	/** Opens the mod's config screen as Mod Menu does, types each value after the tick count into its entry, and saves. */
	private static void configure(String[] args) throws ReflectiveOperationException {
		ClothConfigScreen screen = (ClothConfigScreen) entrypoints("modmenu", ModMenuApi.class).get(0).getModConfigScreenFactory().create(null);
		for (String setting : Arrays.asList(args).subList(2, args.length)) {
			String[] kv = setting.split("=", 2);
			if (kv.length < 2)
				throw new IllegalArgumentException("not translation.key=value: " + setting);
			screen.getEntry(kv[0]).type(kv[1]);
		}
		String refusal = screen.save();
		System.out.println(screen);
		if (refusal != null)
			System.out.println(refusal);
	}

	/** Every block that is not air, in the world file's format, with its render layer and tint where it has them. */
	private static void print(class_3218 world) {
		world.states.forEach((pos, state) -> {
			class_2248 block = state.method_26204();
			if (block == class_2246.field_10124)
				return;
			StringBuilder line = new StringBuilder(pos.x() + " " + pos.y() + " " + pos.z() + " " + state);
			class_11515 layer = BlockRenderLayerMap.getLayer(block);
			class_322 color = ColorProviderRegistry.BLOCK.get(block);
			if (layer != null)
				line.append(" layer=").append(layer);
			if (color != null)
				line.append(String.format(" tint=#%06X", color.method_1697(state, world, pos, 0)));
			System.out.println(line);
		});
	}

	private static <T> T read(String resource, Class<T> type) {
		InputStream in = Start.class.getClassLoader().getResourceAsStream(resource);
		if (in == null)
			return null;
		try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
			return new Gson().fromJson(reader, type);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
