/*
 * Picks a visual and audio theme for a death from the DamageSource that caused it. Each constant
 * holds a prefix for translation keys, a message count, six RGB colours and four float
 * multipliers, all read through package-private accessors. fromSource runs an ordered chain of
 * m_276093_ tests against DamageTypes constants and returns the first theme whose group matches,
 * falling back to GENERIC. messageKey turns the prefix and an index into the key for one death
 * message.
 */
package com.syvelin.client;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;

enum DeathTheme {
    /**
     * Arguments are positional and follow the constructor order: prefix, message count,
     * background, scanline, noise, band, red channel and cyan channel colours, then the heartbeat,
     * breathing, jitter and VHS multipliers. Every constant uses a count of 10 and writes each
     * colour with a zero top byte. GENERIC sets all four multipliers to 1.00.
     */
    GENERIC(
        "generic",
        10,
        0x00000000,
        0x00DDE7EC,
        0x00F1ECE0,
        0x0099AEBE,
        0x00FF5E5E,
        0x006FD5FF,
        1.00F,
        1.00F,
        1.00F,
        1.00F
    ),
    FALL(
        "fall",
        10,
        0x00040506,
        0x00D0D8E2,
        0x00DDD5C8,
        0x008C99A9,
        0x00FF8A5E,
        0x008AB6FF,
        1.15F,
        0.85F,
        0.75F,
        0.90F
    ),
    FIRE(
        "fire",
        10,
        0x00120300,
        0x00FFB36B,
        0x00FFD3A3,
        0x00B64A21,
        0x00FF6432,
        0x00FFCF6B,
        1.05F,
        1.10F,
        1.15F,
        1.20F
    ),
    DROWN(
        "drown",
        10,
        0x0001090E,
        0x007CC7D9,
        0x00B7E1E7,
        0x002D7181,
        0x006FD5FF,
        0x00A4F4FF,
        0.80F,
        1.25F,
        0.72F,
        0.95F
    ),
    EXPLOSION(
        "explosion",
        10,
        0x00090202,
        0x00E6B07E,
        0x00F2D7B4,
        0x008C4D2B,
        0x00FF8550,
        0x00FFD08A,
        1.25F,
        0.95F,
        1.35F,
        1.30F
    ),
    VOID(
        "void",
        10,
        0x00010003,
        0x00B79EFF,
        0x00D4CBF2,
        0x0056468E,
        0x00C675FF,
        0x008E8EFF,
        0.85F,
        0.90F,
        0.70F,
        1.15F
    ),
    FROST(
        "frost",
        10,
        0x00021018,
        0x00B6E7FF,
        0x00E6F7FF,
        0x0074A3C4,
        0x00A9F0FF,
        0x00D6F8FF,
        0.72F,
        1.05F,
        0.68F,
        0.85F
    ),
    MAGIC(
        "magic",
        10,
        0x00090013,
        0x00C7A7FF,
        0x00F0E1FF,
        0x007242A9,
        0x00FF79D1,
        0x008B8FFF,
        0.90F,
        1.00F,
        0.95F,
        1.05F
    ),
    MOB(
        "mob",
        10,
        0x00070707,
        0x00D7D7D7,
        0x00E7E0D2,
        0x007F7F7F,
        0x00FF4C4C,
        0x00B4D7FF,
        1.10F,
        1.00F,
        1.08F,
        1.00F
    );

    /**
     * Placed between "syvelin.death.message." and the index by messageKey, so it must match the
     * keys in the language files.
     */
    private final String messageKeyPrefix;
    /**
     * Only stored and returned here; messageKey does not check an index against it.
     */
    private final int messageCount;
    private final int backgroundRgb;
    private final int scanlineRgb;
    private final int noiseRgb;
    private final int bandRgb;
    private final int redChannelRgb;
    private final int cyanChannelRgb;
    private final float heartbeatMultiplier;
    private final float breathingMultiplier;
    private final float jitterMultiplier;
    private final float vhsMultiplier;

    /**
     * Assigns every argument straight to its field with no checks, so swapping two colour
     * arguments in a constant still compiles and silently changes the palette.
     */
    DeathTheme(
        String messageKeyPrefix,
        int messageCount,
        int backgroundRgb,
        int scanlineRgb,
        int noiseRgb,
        int bandRgb,
        int redChannelRgb,
        int cyanChannelRgb,
        float heartbeatMultiplier,
        float breathingMultiplier,
        float jitterMultiplier,
        float vhsMultiplier
    ) {
        this.messageKeyPrefix = messageKeyPrefix;
        this.messageCount = messageCount;
        this.backgroundRgb = backgroundRgb;
        this.scanlineRgb = scanlineRgb;
        this.noiseRgb = noiseRgb;
        this.bandRgb = bandRgb;
        this.redChannelRgb = redChannelRgb;
        this.cyanChannelRgb = cyanChannelRgb;
        this.heartbeatMultiplier = heartbeatMultiplier;
        this.breathingMultiplier = breathingMultiplier;
        this.jitterMultiplier = jitterMultiplier;
        this.vhsMultiplier = vhsMultiplier;
    }

    int backgroundRgb() {
        return backgroundRgb;
    }

    int messageCount() {
        return messageCount;
    }

    /**
     * The index is not checked against messageCount here. For example, FIRE.messageKey(3) gives
     * "syvelin.death.message.fire.3".
     */
    String messageKey(int index) {
        return "syvelin.death.message." + messageKeyPrefix + "." + index;
    }

    int scanlineRgb() {
        return scanlineRgb;
    }

    int noiseRgb() {
        return noiseRgb;
    }

    int bandRgb() {
        return bandRgb;
    }

    int redChannelRgb() {
        return redChannelRgb;
    }

    int cyanChannelRgb() {
        return cyanChannelRgb;
    }

    float heartbeatMultiplier() {
        return heartbeatMultiplier;
    }

    float breathingMultiplier() {
        return breathingMultiplier;
    }

    float jitterMultiplier() {
        return jitterMultiplier;
    }

    float vhsMultiplier() {
        return vhsMultiplier;
    }

    /**
     * A null source gives GENERIC. The groups are tested in a fixed order: fire, drown, void,
     * frost, explosion, magic, fall, then mob. A source that passes a test in an earlier group
     * returns that theme and never reaches a later one, so moving a block changes the result for
     * any source that would match in two groups.
     */
    static DeathTheme fromSource(DamageSource source) {
        if (source == null) {
            return GENERIC;
        }

        // Fire comes first, so a source that would also pass a later group's test is still themed
        // FIRE.
        if (source.m_276093_(DamageTypes.f_268546_)
            || source.m_276093_(DamageTypes.f_268631_)
            || source.m_276093_(DamageTypes.f_268468_)
            || source.m_276093_(DamageTypes.f_268434_)) {
            return FIRE;
        }

        if (source.m_276093_(DamageTypes.f_268722_) || source.m_276093_(DamageTypes.f_268752_)) {
            return DROWN;
        }

        if (source.m_276093_(DamageTypes.f_268724_) || source.m_276093_(DamageTypes.f_286973_)) {
            return VOID;
        }

        if (source.m_276093_(DamageTypes.f_268444_)) {
            return FROST;
        }

        if (source.m_276093_(DamageTypes.f_268565_)
            || source.m_276093_(DamageTypes.f_268448_)
            || source.m_276093_(DamageTypes.f_268428_)
            || source.m_276093_(DamageTypes.f_268650_)) {
            return EXPLOSION;
        }

        if (source.m_276093_(DamageTypes.f_268515_)
            || source.m_276093_(DamageTypes.f_268530_)
            || source.m_276093_(DamageTypes.f_268493_)
            || source.m_276093_(DamageTypes.f_268482_)
            || source.m_276093_(DamageTypes.f_268641_)
            || source.m_276093_(DamageTypes.f_268679_)) {
            return MAGIC;
        }

        if (source.m_276093_(DamageTypes.f_268671_)
            || source.m_276093_(DamageTypes.f_268576_)
            || source.m_276093_(DamageTypes.f_268669_)
            || source.m_276093_(DamageTypes.f_268659_)
            || source.m_276093_(DamageTypes.f_268526_)
            || source.m_276093_(DamageTypes.f_268513_)) {
            return FALL;
        }

        if (source.m_276093_(DamageTypes.f_268566_)
            || source.m_276093_(DamageTypes.f_268511_)
            || source.m_276093_(DamageTypes.f_268534_)
            || source.m_276093_(DamageTypes.f_268464_)
            || source.m_276093_(DamageTypes.f_268739_)
            || source.m_276093_(DamageTypes.f_268714_)
            || source.m_276093_(DamageTypes.f_268684_)
            || source.m_276093_(DamageTypes.f_268556_)
            || source.m_276093_(DamageTypes.f_268656_)
            || source.m_276093_(DamageTypes.f_268440_)
            || source.m_276093_(DamageTypes.f_268425_)) {
            return MOB;
        }

        // Anything that passes none of the tests above falls back to GENERIC, just as a null
        // source does.
        return GENERIC;
    }
}
