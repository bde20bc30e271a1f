/*
 * Looping sound whose volume and pitch follow the death cinematic on each sound tick. It starts
 * almost silent with Attenuation.NONE; each m_7788_ call either calls m_119609_ once the
 * controller is inactive or reads this layer's volume and pitch from DeathCinematicController.
 */
package com.syvelin.client;

import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;

final class DeathLoopSoundInstance extends AbstractTickableSoundInstance {
    enum Layer {
        HEARTBEAT,
        BREATHING
    }

    private final Layer layer;

    DeathLoopSoundInstance(SoundEvent soundEvent, Layer layer) {
        super(soundEvent, SoundSource.PLAYERS, RandomSource.m_216327_());
        this.layer = layer;
        this.f_119578_ = false;
        this.f_119579_ = 0;
        // Played relative to the listener with no distance falloff
        this.f_119582_ = true;
        this.f_119580_ = SoundInstance.Attenuation.NONE;
        // Starts at 0.001 instead of a computed volume; the first tick replaces it with the real
        // value.
        this.f_119573_ = 0.001F;
        this.f_119574_ = 1.0F;
        this.f_119575_ = 0.0D;
        this.f_119576_ = 0.0D;
        this.f_119577_ = 0.0D;
    }

    @Override
    public void m_7788_() {
        if (!DeathCinematicController.shouldPlayAudio()) {
            this.m_119609_();
            return;
        }

        this.f_119573_ = DeathCinematicController.volumeFor(this.layer);
        this.f_119574_ = DeathCinematicController.pitchFor(this.layer);
    }
}
