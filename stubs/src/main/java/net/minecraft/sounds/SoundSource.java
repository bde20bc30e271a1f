// Stand-in for the game's sound categories, for building and running the mod here: not the game.
package net.minecraft.sounds;

public enum SoundSource {
    MASTER,
    PLAYERS
}
