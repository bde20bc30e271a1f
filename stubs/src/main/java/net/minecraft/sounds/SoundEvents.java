// Stand-in for the game's sound events, for building and running the mod here: not the game.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

/**
 * The vanilla sound that the mod plays, with its field name as its id.
 */
public final class SoundEvents {
    public static final SoundEvent f_11736_ = SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("minecraft", "f_11736_"));

    private SoundEvents() {
    }
}
