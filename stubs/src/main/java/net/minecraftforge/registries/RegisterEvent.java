// Stand-in for Forge's registry event, for building and running the mod here: not Forge.
package net.minecraftforge.registries;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;

/**
 * Posted on each mod's bus once for every registry, while that registry takes entries.
 */
public final class RegisterEvent extends Event {
    private final Map<ResourceLocation, ?> registry;

    public RegisterEvent(Map<ResourceLocation, ?> registry) {
        this.registry = registry;
    }

    public Map<ResourceLocation, ?> getRegistry() {
        return this.registry;
    }
}
