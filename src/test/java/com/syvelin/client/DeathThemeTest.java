/*
 * Checks how DeathTheme.fromSource picks a theme: a null source and a damage type no group lists
 * both give GENERIC, and one type from each group gives that group's theme.
 */
package com.syvelin.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;

import org.junit.jupiter.api.Test;

class DeathThemeTest {
    private static DeathTheme themeOf(ResourceKey type) {
        return DeathTheme.fromSource(new DamageSource(type));
    }

    @Test
    void fromSourcePicksEachGroupsThemeAndFallsBackToGeneric() {
        assertEquals(DeathTheme.GENERIC, DeathTheme.fromSource(null));
        assertEquals(DeathTheme.FIRE, themeOf(DamageTypes.f_268434_));
        assertEquals(DeathTheme.DROWN, themeOf(DamageTypes.f_268752_));
        assertEquals(DeathTheme.VOID, themeOf(DamageTypes.f_286973_));
        assertEquals(DeathTheme.FROST, themeOf(DamageTypes.f_268444_));
        assertEquals(DeathTheme.EXPLOSION, themeOf(DamageTypes.f_268650_));
        assertEquals(DeathTheme.MAGIC, themeOf(DamageTypes.f_268679_));
        assertEquals(DeathTheme.FALL, themeOf(DamageTypes.f_268513_));
        assertEquals(DeathTheme.MOB, themeOf(DamageTypes.f_268425_));
        // DamageTypes.key builds a key from a bare name, as Main's die command does, so a made-up
        // name stands for no known type.
        assertEquals(DeathTheme.GENERIC, themeOf(DamageTypes.key("unlisted")));
    }
}
