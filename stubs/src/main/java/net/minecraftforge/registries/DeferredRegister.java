// Stand-in for Forge's deferred register, for building and running the mod here: not Forge.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

/**
 * Collects a mod's entries, and makes and registers them when the registry event comes.
 */
public final class DeferredRegister<T> {
    private final Map<ResourceLocation, T> registry;
    private final String modId;
    private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(Map<ResourceLocation, T> registry, String modId) {
        this.registry = registry;
        this.modId = modId;
    }

    public static <T> DeferredRegister<T> create(Map<ResourceLocation, T> registry, String modId) {
        return new DeferredRegister<>(registry, modId);
    }

    /**
     * Unlike Forge, which throws on a repeated name or on a call after the registry event, this
     * stub accepts both: a repeated name overwrites the earlier value in the map.
     */
    public RegistryObject<T> register(String name, Supplier<? extends T> supplier) {
        RegistryObject<T> object = new RegistryObject<>(ResourceLocation.fromNamespaceAndPath(this.modId, name));
        this.entries.put(object, supplier);
        return object;
    }

    public void register(IEventBus modBus) {
        modBus.addListener(this::addEntries);
    }

    private void addEntries(RegisterEvent event) {
        if (event.getRegistry() != this.registry) {
            return;
        }
        this.entries.forEach((object, supplier) -> {
            T value = supplier.get();
            this.registry.put(object.id(), value);
            object.fill(value);
        });
    }
}
