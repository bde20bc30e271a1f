// Stand-in for the game's client start and Forge's mod loading, for running the mod here: not the game. It takes typed commands.
package net.minecraft.client.main;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.DeathScreen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.locale.Language;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public final class Main {
    private static final List<ModLoadingContext> MODS = new ArrayList<>();

    private Main() {
    }

    public static void main(String[] args) throws Exception {
        boot(Path.of(args.length > 0 ? args[0] : "run"));
        System.out.println("Commands: join [hardcore], die [TYPE], tick [N], key [CODE], click X Y, config, shot FILE, status, logout, quit");
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = input.readLine(); line != null && !line.strip().equals("quit"); line = input.readLine()) {
            if (!line.isBlank()) {
                System.out.println(run(line));
            }
        }
    }

    /**
     * Loads each mod that a META-INF/mods.toml on the class path names, as Forge does at start:
     * the mod's classes are the ones beside that file.
     */
    public static void boot(Path gameDir) throws Exception {
        Language.load("minecraft");
        for (URL url : Collections.list(Main.class.getClassLoader().getResources("META-INF/mods.toml"))) {
            Path root = Path.of(url.toURI()).getParent().getParent();
            List<Class<?>> classes = new ArrayList<>();
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : (Iterable<Path>) files.filter(path -> path.toString().endsWith(".class"))::iterator) {
                    String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                    classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, Main.class.getClassLoader()));
                }
            }
            for (Config mod : new TomlParser().parse(url).<List<Config>>get("mods")) {
                load(mod.get("modId"), classes, gameDir);
            }
        }
    }

    private static void load(String modId, List<Class<?>> classes, Path gameDir) throws Exception {
        ModLoadingContext mod = ModLoadingContext.enter(modId);
        for (Class<?> type : classes) {
            Mod entry = type.getAnnotation(Mod.class);
            if (entry != null && entry.value().equals(modId)) {
                type.getDeclaredConstructor().newInstance();
            }
        }
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            // The bus attribute is not read: each client subscriber goes on the game bus, where
            // Forge puts those marked for the mod bus on the mod's own bus.
            if (subscriber != null && subscriber.modid().equals(modId) && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) {
                MinecraftForge.EVENT_BUS.register(type);
            }
        }
        // Only the sound registry gets a RegisterEvent here; Forge posts one for every registry.
        mod.getModEventBus().post(new RegisterEvent(ForgeRegistries.SOUND_EVENTS));
        for (ModConfig config : mod.getConfigs()) {
            config.load(gameDir.resolve("config"));
            mod.getModEventBus().post(new ModConfigEvent.Loading(config));
        }
        Language.load(modId);
        MODS.add(mod);
    }

    /**
     * Carries out one command line and returns the answer.
     */
    public static String run(String line) {
        Minecraft minecraft = Minecraft.m_91087_();
        String[] words = line.strip().split("\\s+");
        try {
            switch (words[0]) {
                case "join":
                    if (words.length > 1 && !words[1].equals("hardcore")) {
                        return "bad argument: " + line.strip();
                    }
                    minecraft.f_91073_ = new ClientLevel(words.length > 1);
                    minecraft.f_91074_ = new LocalPlayer();
                    return words.length > 1 ? "joined a hardcore world" : "joined a world";
                case "die":
                    if (minecraft.f_91074_ == null) {
                        return "not in a world";
                    }
                    // Each damage type's id is its field name, so an unlisted name is a type of its own.
                    minecraft.f_91074_.die(words.length > 1 ? new DamageSource(DamageTypes.key(words[1])) : null);
                    minecraft.m_91152_(new DeathScreen());
                    return "the player died";
                case "tick":
                    int ticks = words.length > 1 ? Integer.parseInt(words[1]) : 1;
                    if (ticks < 1) {
                        return "bad argument: " + line.strip();
                    }
                    for (int i = 0; i < ticks; i++) {
                        minecraft.tick();
                    }
                    return "ticked " + ticks;
                case "key":
                    if (minecraft.f_91080_ == null) {
                        return "no screen is open";
                    }
                    return minecraft.f_91080_.m_7933_(words.length > 1 ? Integer.parseInt(words[1]) : 32, 0, 0) ? "key taken" : "key ignored";
                case "click":
                    if (minecraft.f_91080_ == null) {
                        return "no screen is open";
                    }
                    return minecraft.f_91080_.m_6375_(Double.parseDouble(words[1]), Double.parseDouble(words[2]), 0) ? "click taken" : "click ignored";
                case "config":
                    Optional<ConfigScreenHandler.ConfigScreenFactory> factory = MODS.stream()
                            .flatMap(mod -> mod.getExtensionPoint(ConfigScreenHandler.ConfigScreenFactory.class).stream())
                            .findFirst();
                    if (factory.isEmpty()) {
                        return "no mod offers a config screen";
                    }
                    minecraft.m_91152_(factory.get().screenFunction().apply(minecraft, minecraft.f_91080_));
                    return "opened the config screen";
                case "shot":
                    GuiGraphics frame = minecraft.render();
                    Path file = Path.of(words[1]).toAbsolutePath();
                    Files.createDirectories(file.getParent());
                    ImageIO.write(frame.image(), "png", file.toFile());
                    return "saved " + words[1] + ", drawn: " + String.join(" | ", frame.strings());
                case "status":
                    return status(minecraft);
                case "logout":
                    if (minecraft.f_91073_ == null) {
                        return "not in a world";
                    }
                    MinecraftForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingOut());
                    minecraft.f_91073_ = null;
                    minecraft.f_91074_ = null;
                    minecraft.m_91152_(null);
                    return "left the world";
                default:
                    return "unknown command: " + words[0];
            }
        } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
            return "bad argument: " + line.strip();
        } catch (IOException e) {
            return "cannot write: " + e.getMessage();
        }
    }

    private static String status(Minecraft minecraft) {
        List<String> lines = new ArrayList<>();
        lines.add("screen: " + (minecraft.f_91080_ == null ? "none" : minecraft.f_91080_.getClass().getSimpleName()));
        lines.add("player: " + (minecraft.f_91074_ == null ? "none" : minecraft.f_91074_.m_21224_() ? "dead" : "alive"));
        minecraft.m_91106_().playing().forEach(sound -> lines.add("sound: " + sound));
        if (minecraft.f_91080_ != null) {
            minecraft.f_91080_.widgets().forEach(widget -> lines.add("widget: " + widget));
        }
        return String.join("\n", lines);
    }
}
