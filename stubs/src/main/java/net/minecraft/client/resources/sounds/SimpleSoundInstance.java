// Stand-in for the game's one-shot sound, for building and running the mod here: not the game.
package net.minecraft.client.resources.sounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;

public final class SimpleSoundInstance extends SoundInstance {
    private SimpleSoundInstance(SoundEvent event, float pitch, float volume) {
        super(event, SoundSource.MASTER, RandomSource.m_216327_());
        this.f_119573_ = volume;
        this.f_119574_ = pitch;
        this.f_119580_ = Attenuation.NONE;
        this.f_119582_ = true;
    }

    /**
     * A user-interface sound, heard the same wherever the player stands.
     */
    public static SimpleSoundInstance m_119755_(SoundEvent event, float pitch, float volume) {
        return new SimpleSoundInstance(event, pitch, volume);
    }
}
