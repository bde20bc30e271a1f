// Stand-in for the game's sound manager, for building and running the mod here: not the game. Nothing is heard.
package net.minecraft.client.sounds;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;

/**
 * Keeps the sounds that play, ticks the tickable ones and drops the stopped ones.
 */
public final class SoundManager {
    private final List<SoundInstance> playing = new ArrayList<>();

    public void m_120367_(SoundInstance sound) {
        this.playing.add(sound);
    }

    public void m_120399_(SoundInstance sound) {
        this.playing.remove(sound);
    }

    public void tick() {
        this.playing.removeIf(SoundInstance::isStopped);
        for (SoundInstance sound : this.playing) {
            if (sound instanceof AbstractTickableSoundInstance tickable) {
                tickable.m_7788_();
            }
        }
    }

    public List<SoundInstance> playing() {
        return this.playing;
    }
}
