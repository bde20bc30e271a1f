/*
 * Registers the mod's two sound events, heartbeat and breathing, through a deferred register in
 * the syvelin namespace. Each supplier builds its event from a location whose path matches its
 * registry name. The register creates the events only once it is attached to the mod event bus.
 */
package com.syvelin.registry;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModSounds {

    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "syvelin");

    /**
     * This RegistryObject resolves to the event only after registration has run.
     */
    public static final RegistryObject<SoundEvent> HEARTBEAT =
            SOUND_EVENTS.register(
                    "heartbeat",
                    () -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("syvelin", "heartbeat"))
            );

    public static final RegistryObject<SoundEvent> BREATHING =
            SOUND_EVENTS.register(
                    "breathing",
                    () -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("syvelin", "breathing"))
            );

    private ModSounds() {
    }
}
