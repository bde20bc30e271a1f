// Stand-in for the game's random source, for building and running the mod here: not the game.
package net.minecraft.util;

import java.util.Random;

public final class RandomSource {
    private final Random random;

    private RandomSource(Random random) {
        this.random = random;
    }

    public static RandomSource m_216327_() {
        return new RandomSource(new Random());
    }

    public static RandomSource m_216335_(long seed) {
        return new RandomSource(new Random(seed));
    }

    public int m_188503_(int bound) {
        return this.random.nextInt(bound);
    }

    public float m_188501_() {
        return this.random.nextFloat();
    }
}
