// Stand-in for Forge's main class, for building and running the mod here: not Forge.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

public final class MinecraftForge {
    /**
     * The game's event bus, as opposed to each mod's own bus.
     */
    public static final IEventBus EVENT_BUS = new EventBus();

    private MinecraftForge() {
    }
}
