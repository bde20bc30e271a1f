/*
 * Plays one death-cinematic strand, heartbeat or breathing, whose volume and pitch are re-read
 * from DeathCinematicController for its Layer on each func_73660_a call; when shouldPlayAudio() is
 * false it sets field_147668_j instead.
 */
package com.syvelin.client;

import net.minecraft.client.audio.MovingSound;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;

final class DeathLoopSound extends MovingSound
{
    private final Layer layer;

    enum Layer
    {
        HEARTBEAT,
        BREATHING
    }

    DeathLoopSound(SoundEvent soundEvent, Layer layer)
    {
        super(soundEvent, SoundCategory.PLAYERS);
        this.layer = layer;
        this.field_147659_g = false;
        this.field_147665_h = 0;
        // 0.001F holds only until the first func_73660_a call replaces it with volumeFor(layer).
        this.field_147662_b = 0.001F;
        this.field_147663_c = 1.0F;
        this.field_147660_d = 0.0F;
        this.field_147661_e = 0.0F;
        this.field_147658_f = 0.0F;
    }

    @Override
    public void func_73660_a()
    {
        if (!DeathCinematicController.shouldPlayAudio())
        {
            // Returning early leaves volume and pitch at their last values.
            field_147668_j = true;
            return;
        }

        field_147662_b = DeathCinematicController.volumeFor(layer);
        field_147663_c = DeathCinematicController.pitchFor(layer);
    }
}
