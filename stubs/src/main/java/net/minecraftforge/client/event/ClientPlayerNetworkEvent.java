// Stand-in for Forge's client connection events, for building and running the mod here: not Forge.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public abstract class ClientPlayerNetworkEvent extends Event {
    /**
     * Posted when the player leaves the world, before the world and player are gone.
     */
    public static final class LoggingOut extends ClientPlayerNetworkEvent {
    }
}
