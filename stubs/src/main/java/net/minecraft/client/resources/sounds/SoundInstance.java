// Stand-in for the game's playing sound, for building and running the mod here: not the game.
package net.minecraft.client.resources.sounds;

import java.util.Locale;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;

/**
 * One sound as the sound manager keeps it: its event, volume, pitch and placement.
 */
public abstract class SoundInstance {
    public enum Attenuation {
        NONE,
        LINEAR
    }

    private final SoundEvent event;
    protected float f_119573_ = 1.0F;
    protected float f_119574_ = 1.0F;
    protected double f_119575_;
    protected double f_119576_;
    protected double f_119577_;
    protected boolean f_119578_;
    protected int f_119579_;
    protected Attenuation f_119580_ = Attenuation.LINEAR;
    protected boolean f_119582_;

    protected SoundInstance(SoundEvent event, SoundSource source, RandomSource random) {
        this.event = event;
    }

    /**
     * A one-shot sound is over once the sound manager has played it.
     */
    public boolean isStopped() {
        return true;
    }

    @Override
    public String toString() {
        return String.format(Locale.ROOT, "%s volume %.3f pitch %.3f", this.event.location(), this.f_119573_, this.f_119574_);
    }
}
