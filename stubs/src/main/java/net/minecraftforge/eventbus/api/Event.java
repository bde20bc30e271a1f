// Stand-in for Forge's event base class, for building and running the mod here: not Forge.
package net.minecraftforge.eventbus.api;

/**
 * Forge's events are dispatched by the neoforged bus, so they are its events too.
 */
public abstract class Event extends net.neoforged.bus.api.Event {
}
