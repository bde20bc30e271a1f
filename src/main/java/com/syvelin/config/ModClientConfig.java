/*
 * Holds the client settings for the death cinematic as a Forge config spec, built once in a static
 * block under one "death_cinematic" section. Getters read the live values, turning doubles into
 * floats for audio and rendering code and seconds into game ticks for timing. Setters change
 * values in memory. The bind method keeps the loaded client config so that save can write those
 * changes, so save writes nothing until bind has received the matching config.
 */
package com.syvelin.config;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public final class ModClientConfig {

    /**
     * These defaults feed the define calls below, so each fallback value is set in one place.
     */
    public static final double DEFAULT_SCENE_DURATION_SECONDS = 7D;
    public static final double DEFAULT_HEARTBEAT_VOLUME = 1.0D;
    public static final double DEFAULT_BREATHING_VOLUME = 1.0D;
    public static final double DEFAULT_VHS_INTENSITY = 1.0D;
    public static final double DEFAULT_CHROMATIC_ABERRATION = 0.35D;
    public static final boolean DEFAULT_AUTO_RESPAWN = true;

    public static final ForgeConfigSpec SPEC;

    private static final ForgeConfigSpec.DoubleValue SCENE_DURATION_SECONDS;
    private static final ForgeConfigSpec.DoubleValue HEARTBEAT_VOLUME;
    private static final ForgeConfigSpec.DoubleValue BREATHING_VOLUME;
    private static final ForgeConfigSpec.DoubleValue VHS_INTENSITY;
    private static final ForgeConfigSpec.DoubleValue CHROMATIC_ABERRATION;
    private static final ForgeConfigSpec.BooleanValue AUTO_RESPAWN;
    /**
     * Set only by bind and null until the matching client config arrives.
     */
    private static ModConfig clientConfig;

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();

        // Every key defined between push and pop goes into the death_cinematic section of the
        // file.
        builder.push("death_cinematic");

        // The range of 2 to 20 seconds becomes 40 to 400 ticks in sceneDurationTicks.
        SCENE_DURATION_SECONDS = builder
                .comment("Full scene duration in seconds before auto respawn, or before manual respawn prompt appears.")
                .defineInRange("scene_duration_seconds", DEFAULT_SCENE_DURATION_SECONDS, 2.0D, 20.0D);

        HEARTBEAT_VOLUME = builder
                .comment("Heartbeat layer volume multiplier.")
                .defineInRange("heartbeat_volume", DEFAULT_HEARTBEAT_VOLUME, 0.0D, 2.0D);

        BREATHING_VOLUME = builder
                .comment("Breathing layer volume multiplier.")
                .defineInRange("breathing_volume", DEFAULT_BREATHING_VOLUME, 0.0D, 2.0D);

        VHS_INTENSITY = builder
                .comment("Global strength of scanlines, noise and tracking artifacts.")
                .defineInRange("vhs_intensity", DEFAULT_VHS_INTENSITY, 0.0D, 2.0D);

        CHROMATIC_ABERRATION = builder
                .comment("Strength of RGB split on the message text.")
                .defineInRange("chromatic_aberration", DEFAULT_CHROMATIC_ABERRATION, 0.0D, 1.5D);

        AUTO_RESPAWN = builder
                .comment("Automatically respawn after the scene finishes.")
                .define("auto_respawn", DEFAULT_AUTO_RESPAWN);

        builder.pop();

        // Built only after all six values are defined, so the spec contains each of them.
        SPEC = builder.build();
    }

    private ModClientConfig() {
    }

    public static int sceneDurationTicks() {
        // Converts seconds to ticks at 20 per second, rounding, with a floor of 40 ticks: the
        // default of 7 seconds gives 140.
        return Math.max(40, (int) Math.round(SCENE_DURATION_SECONDS.get() * 20.0D));
    }

    public static int blackoutTicks() {
        int totalTicks = sceneDurationTicks();
        // Clamps the scene length minus 20 ticks into 20 to 40. For example, 140 ticks gives 120,
        // which is capped to 40, and 2 seconds gives 40 minus 20, which is 20.
        return Math.max(20, Math.min(40, totalTicks - 20));
    }

    public static int fadeOutTicks() {
        // Fixed at 20 ticks whatever the configured duration.
        return 20;
    }

    public static float heartbeatVolume() {
        return HEARTBEAT_VOLUME.get().floatValue();
    }

    public static void setHeartbeatVolume(double value) {
        HEARTBEAT_VOLUME.set(value);
    }

    public static float breathingVolume() {
        return BREATHING_VOLUME.get().floatValue();
    }

    public static void setBreathingVolume(double value) {
        BREATHING_VOLUME.set(value);
    }

    public static float vhsIntensity() {
        return VHS_INTENSITY.get().floatValue();
    }

    public static void setVhsIntensity(double value) {
        VHS_INTENSITY.set(value);
    }

    public static float chromaticAberration() {
        return CHROMATIC_ABERRATION.get().floatValue();
    }

    public static void setChromaticAberration(double value) {
        CHROMATIC_ABERRATION.set(value);
    }

    public static boolean autoRespawn() {
        return AUTO_RESPAWN.get();
    }

    public static void setAutoRespawn(boolean value) {
        AUTO_RESPAWN.set(value);
    }

    public static double sceneDurationSeconds() {
        return SCENE_DURATION_SECONDS.get();
    }

    public static void setSceneDurationSeconds(double value) {
        SCENE_DURATION_SECONDS.set(value);
    }

    public static void bind(ModConfig config) {
        // Ignores configs from other mods and of other types, so only this mod's client config is
        // kept.
        if ("syvelin".equals(config.getModId()) && config.getType() == ModConfig.Type.CLIENT) {
            clientConfig = config;
        }
    }

    public static void save() {
        // The setters change values only in memory, and this writes them to the config file once
        // bind has stored it.
        if (clientConfig != null) {
            clientConfig.save();
        }
    }
}
