// Stand-in for Forge's mod loading context, for building and running the mod here: not Forge.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Supplier;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.config.ModConfig;

/**
 * One loaded mod: its id, its own event bus, and what it registered while it was constructed.
 */
public final class ModLoadingContext {
    private static ModLoadingContext current;

    private final String modId;
    private final IEventBus modEventBus = new EventBus();
    private final Map<Class<?>, Supplier<?>> extensionPoints = new HashMap<>();
    private final List<ModConfig> configs = new ArrayList<>();

    private ModLoadingContext(String modId) {
        this.modId = modId;
    }

    /**
     * The mod being constructed.
     */
    public static ModLoadingContext get() {
        return current;
    }

    /**
     * Makes a new mod the one being constructed.
     */
    public static ModLoadingContext enter(String modId) {
        current = new ModLoadingContext(modId);
        return current;
    }

    public <T> void registerExtensionPoint(Class<T> point, Supplier<T> extension) {
        this.extensionPoints.put(point, extension);
    }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec, String fileName) {
        this.configs.add(new ModConfig(type, spec, this.modId, fileName));
    }

    public <T> Optional<T> getExtensionPoint(Class<T> point) {
        return Optional.ofNullable(this.extensionPoints.get(point)).map(extension -> point.cast(extension.get()));
    }

    public IEventBus getModEventBus() {
        return this.modEventBus;
    }

    public List<ModConfig> getConfigs() {
        return this.configs;
    }
}
