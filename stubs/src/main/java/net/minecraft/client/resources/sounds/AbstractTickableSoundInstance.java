// Stand-in for the game's tickable sound, for building and running the mod here: not the game.
package net.minecraft.client.resources.sounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;

/**
 * Plays until it stops itself or the sound manager stops it, and is ticked once per client tick.
 */
public abstract class AbstractTickableSoundInstance extends SoundInstance {
    private boolean stopped;

    protected AbstractTickableSoundInstance(SoundEvent event, SoundSource source, RandomSource random) {
        super(event, source, random);
    }

    public abstract void m_7788_();

    protected final void m_119609_() {
        this.stopped = true;
    }

    @Override
    public boolean isStopped() {
        return this.stopped;
    }
}
