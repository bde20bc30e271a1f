// Stand-in for the game's math helpers, for building and running the mod here: not the game.
package net.minecraft.util;

public final class Mth {
    private Mth() {
    }

    public static float m_14036_(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }

    public static int m_14045_(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    public static double m_14008_(double value, double min, double max) {
        return value < min ? min : Math.min(value, max);
    }

    public static float m_14031_(float value) {
        return (float) Math.sin(value);
    }

    public static int m_14143_(float value) {
        return (int) Math.floor(value);
    }
}
