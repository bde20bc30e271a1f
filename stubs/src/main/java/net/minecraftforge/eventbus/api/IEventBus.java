// Stand-in for Forge's event bus interface, for building and running the mod here: not Forge.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /**
     * The event type is the listener's parameter type.
     */
    <T extends Event> void addListener(Consumer<T> listener);

    /**
     * Adds each static method of the class marked with SubscribeEvent as a listener.
     */
    void register(Class<?> subscriber);

    <T extends Event> T post(T event);
}
