/*
 * Runs the death cinematic as a single static state machine that the cinematic screen advances and
 * reads, and the looping sounds read. begin clears the state, picks a theme with
 * DeathTheme.fromSource and a random message, and starts the heartbeat and breathing loops. tick
 * counts up and sends a respawn, either on its own at respawnStartTick or through
 * confirmManualRespawn once the scene duration has passed, and calls reset when the fade-out after
 * that respawn ends. The render and audio getters derive their values from the shared ticks
 * counter plus a partial tick. Because every field is static, only one cinematic exists at a time,
 * and calling begin again restarts it.
 */
package com.syvelin.client;

import com.syvelin.config.ModClientConfig;
import com.syvelin.registry.ModSounds;

import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.DeathScreen;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraftforge.registries.RegistryObject;

public final class DeathCinematicController {
    /**
     * Ticks after the blackout ends before the message starts to fade in; textAlpha then ramps it
     * up over a further 12 ticks.
     */
    private static final int TEXT_REVEAL_TICKS = 10;

    /**
     * True from begin until reset; tick does nothing while it is false, and it gates rendering and
     * audio.
     */
    private static boolean active;

    /**
     * Latched by triggerRespawn, so a respawn is sent at most once per cinematic; once set,
     * overlayAlpha starts counting down.
     */
    private static boolean respawnSent;

    /**
     * Set only when auto-respawn is off and the scene duration has passed; triggerRespawn clears
     * it again.
     */
    private static boolean awaitingManualRespawn;

    private static int ticks;

    /**
     * One-based, within 1..theme.messageCount() after begin; reset puts it back to 1.
     */
    private static int messageIndex = 1;

    /**
     * -1 until a respawn is sent, then the ticks value at that moment, which is where the fade-out
     * starts.
     */
    private static int respawnTick = -1;

    private static DeathTheme theme = DeathTheme.GENERIC;

    private static DeathLoopSoundInstance heartbeatSound;

    private static DeathLoopSoundInstance breathingSound;

    private DeathCinematicController() {
    }

    public static void begin(Minecraft minecraft) {
        // The cinematic is skipped in hardcore worlds
        if (minecraft.f_91074_ == null || minecraft.f_91073_ == null || minecraft.f_91073_.m_6106_().m_5466_()) {
            return;
        }

        // Stopping the old loops first keeps a restarted cinematic from leaving the previous sound
        // instances playing.
        stopSounds(minecraft);
        active = true;
        respawnSent = false;
        awaitingManualRespawn = false;
        ticks = 0;
        respawnTick = -1;
        theme = DeathTheme.fromSource(minecraft.f_91074_.m_21225_());
        // nextInt(1, n + 1) yields 1..n inclusive, so a theme with 4 messages gives 1 to 4;
        // messageCount must be at least 1 or nextInt throws.
        messageIndex = ThreadLocalRandom.current().nextInt(1, theme.messageCount() + 1);

        // If the death screen is already open, it is replaced with null right away.
        if (minecraft.f_91080_ instanceof DeathScreen) {
            minecraft.m_91152_(null);
        }

        startSounds(minecraft);
    }

    public static void tick(Minecraft minecraft) {
        // Leaving the world stops the sounds and clears the state even when no cinematic is
        // active.
        if (minecraft.f_91073_ == null || minecraft.f_91074_ == null) {
            reset(minecraft);
            return;
        }

        if (!active) {
            return;
        }

        // Repeated on every tick, so a DeathScreen set during the cinematic is dropped again.
        if (minecraft.f_91080_ instanceof DeathScreen) {
            minecraft.m_91152_(null);
        }

        ticks++;

        int respawnStart = respawnStartTick();
        int sceneDuration = ModClientConfig.sceneDurationTicks();

        // Auto path: fires once, on the first tick at or after respawnStart, because respawnSent
        // then blocks it.
        if (ModClientConfig.autoRespawn() && !respawnSent && ticks >= respawnStart) {
            triggerRespawn(minecraft);
        }

        // Manual path: at the scene duration the loops stop and the prompt flag is raised;
        // respawnSent stays false, so the close step below waits for confirmManualRespawn.
        if (!ModClientConfig.autoRespawn() && !awaitingManualRespawn && ticks >= sceneDuration) {
            stopSounds(minecraft);
            awaitingManualRespawn = true;
        }

        // Once the fade-out after respawning has finished, close the cinematic
        if (respawnSent && respawnTick >= 0 && ticks >= respawnTick + ModClientConfig.fadeOutTicks()) {
            if (minecraft.f_91080_ instanceof DeathCinematicScreen) {
                minecraft.m_91152_(null);
            }

            // Runs whether or not the current screen was the cinematic screen, so the state is
            // cleared either way.
            reset(minecraft);
        }
    }

    public static boolean shouldCancelDeathScreen(Object screen) {
        return screen instanceof DeathScreen;
    }

    public static boolean shouldRender() {
        return active;
    }

    public static boolean showText(float partialTick) {
        // Text appears only after the blackout; for example, with blackoutTicks 40 it shows from
        // tick 40 on.
        return active && ticks + partialTick >= blackoutTicks();
    }

    public static boolean shouldPlayAudio() {
        return active;
    }

    public static int messageIndex() {
        return messageIndex;
    }

    public static String messageTranslationKey() {
        return theme.messageKey(messageIndex);
    }

    public static DeathTheme theme() {
        return theme;
    }

    public static boolean awaitingManualRespawn() {
        return awaitingManualRespawn;
    }

    public static boolean blackoutPhase(float partialTick) {
        return ticks + partialTick < blackoutTicks();
    }

    public static float overlayAlpha(float partialTick) {
        if (!respawnSent) {
            return 1.0F;
        }

        // With fadeOutTicks 30 and respawnTick 170, at tick 185 the progress is 0.5 and the
        // overlay alpha is 0.5; at tick 200 it clamps to 0.
        float fadeProgress = (ticks + partialTick - respawnTick) / ModClientConfig.fadeOutTicks();
        return Mth.m_14036_(1.0F - fadeProgress, 0.0F, 1.0F);
    }

    public static float textAlpha(float partialTick) {
        // With blackoutTicks 40, at tick 56 reveal = (56 - 40 - 10) / 12 = 0.5; it stays 0 before
        // tick 50 and reaches 1 at tick 62.
        float reveal = Mth.m_14036_((ticks + partialTick - blackoutTicks() - TEXT_REVEAL_TICKS) / 12.0F, 0.0F, 1.0F);
        if (respawnSent) {
            reveal *= overlayAlpha(partialTick);
        }
        return reveal;
    }

    /**
     * Scene progress runs from 0 at the end of the blackout to 1 at the respawn start (auto) or
     * the scene end (manual); it returns 1 when inactive.
     */
    public static float progress(float partialTick) {
        if (!active) {
            return 1.0F;
        }

        int start = blackoutTicks();
        int end = ModClientConfig.autoRespawn() ? respawnStartTick() : ModClientConfig.sceneDurationTicks();
        // The floor of 1 keeps the division defined when end is not after start. For example, with
        // start 40, end 170 and tick 105, progress = 65 / 130 = 0.5.
        float phaseLength = Math.max(1.0F, end - start);
        return Mth.m_14036_((ticks + partialTick - start) / phaseLength, 0.0F, 1.0F);
    }

    public static float signal(float partialTick) {
        float intensity = ModClientConfig.vhsIntensity();
        // 1 means a clean signal; at full progress with intensity 1 and multiplier 1 it drops to
        // 0.45, and the render effects scale with 1 - signal.
        return 1.0F - 0.55F * progress(partialTick) * intensity * theme.vhsMultiplier();
    }

    public static float jitter(float partialTick) {
        float current = ticks + partialTick;
        // Each sine lies in [-1, 1], so the sum times 0.75 stays within about ±1.5 before the
        // theme multiplier.
        return (Mth.m_14031_(current * 1.9F) + Mth.m_14031_(current * 0.43F + 2.0F)) * 0.75F * theme.jitterMultiplier();
    }

    public static float volumeFor(DeathLoopSoundInstance.Layer layer) {
        // Sound ticks carry no partial tick, so progress is taken at 0.
        float progress = progress(0.0F);
        return switch (layer) {
            case HEARTBEAT -> {
                // The negative half of the sine is clipped, so pulseShape moves between 0.55 and
                // 1.0.
                float pulseShape = 0.55F + Math.max(0.0F, Mth.m_14031_(ticks * 0.42F)) * 0.45F;
                // Before the shape and config factors, the base volume falls from 0.38 at progress
                // 0 to 0.04 at progress 1; the result is clamped to [0, 1].
                yield Mth.m_14036_((0.38F - progress * 0.34F) * pulseShape * ModClientConfig.heartbeatVolume() * theme.heartbeatMultiplier(), 0.0F, 1.0F);
            }
            case BREATHING -> {
                float swell = 0.9F + Mth.m_14031_(ticks * 0.18F) * 0.08F;
                // Swell stays within 0.82..0.98, and the base falls from 0.26 to 0.04 over the
                // scene.
                yield Mth.m_14036_((0.26F - progress * 0.22F) * swell * ModClientConfig.breathingVolume() * theme.breathingMultiplier(), 0.0F, 1.0F);
            }
        };
    }

    public static float pitchFor(DeathLoopSoundInstance.Layer layer) {
        float progress = progress(0.0F);
        return switch (layer) {
            // The heartbeat pitch drops from 0.95 to 0.77 over the scene, and the breathing pitch
            // from 0.92 to 0.84.
            case HEARTBEAT -> 0.95F - progress * 0.18F;
            case BREATHING -> 0.92F - progress * 0.08F;
        };
    }

    public static void confirmManualRespawn(Minecraft minecraft) {
        // Input outside the manual wait window, or after a respawn was already sent, is ignored.
        if (!active || !awaitingManualRespawn || respawnSent) {
            return;
        }

        triggerRespawn(minecraft);
    }

    private static void startSounds(Minecraft minecraft) {
        // stopSounds runs first, so calling startSounds again never leaves the old instances
        // queued.
        stopSounds(minecraft);
        heartbeatSound = new DeathLoopSoundInstance(resolveSound(ModSounds.HEARTBEAT, "heartbeat"), DeathLoopSoundInstance.Layer.HEARTBEAT);
        breathingSound = new DeathLoopSoundInstance(resolveSound(ModSounds.BREATHING, "breathing"), DeathLoopSoundInstance.Layer.BREATHING);
        minecraft.m_91106_().m_120367_(heartbeatSound);
        minecraft.m_91106_().m_120367_(breathingSound);
    }

    private static void triggerRespawn(Minecraft minecraft) {
        // The loops stop before the one-shot sound so they do not overlap it.
        stopSounds(minecraft);

        // m_7583_ is called only when the player exists and m_21224_ is true; the rest of the
        // respawn bookkeeping runs either way.
        if (minecraft.f_91074_ != null && minecraft.f_91074_.m_21224_()) {
            minecraft.f_91074_.m_7583_();
        }

        minecraft.m_91106_().m_120367_(SimpleSoundInstance.m_119755_(SoundEvents.f_11736_, 0.9F, 0.8F));
        respawnSent = true;
        awaitingManualRespawn = false;
        // Records the tick that overlayAlpha and the close check in tick measure the fade-out
        // from.
        respawnTick = ticks;
    }

    private static int blackoutTicks() {
        return ModClientConfig.blackoutTicks();
    }

    private static int respawnStartTick() {
        // The respawn never starts sooner than 20 ticks after the blackout. For example, blackout
        // 40, duration 200 and fade 30 give max(60, 170) = 170, while duration 70 gives max(60,
        // 40) = 60.
        return Math.max(blackoutTicks() + 20, ModClientConfig.sceneDurationTicks() - ModClientConfig.fadeOutTicks());
    }

    private static void stopSounds(Minecraft minecraft) {
        // The null checks make this safe to call repeatedly; each instance is stopped once and
        // then dropped.
        if (heartbeatSound != null) {
            minecraft.m_91106_().m_120399_(heartbeatSound);
            heartbeatSound = null;
        }

        if (breathingSound != null) {
            minecraft.m_91106_().m_120399_(breathingSound);
            breathingSound = null;
        }
    }

    // Falls back to an unregistered event with the same id if the registry entry is missing
    private static SoundEvent resolveSound(RegistryObject<SoundEvent> registeredSound, String path) {
        return registeredSound.isPresent()
                ? registeredSound.get()
                : SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("syvelin", path));
    }

    /**
     * Public so that the logout handler and the world check in tick can clear everything without
     * an active cinematic.
     */
    public static void reset(Minecraft minecraft) {
        stopSounds(minecraft);
        active = false;
        respawnSent = false;
        awaitingManualRespawn = false;
        ticks = 0;
        messageIndex = 1;
        respawnTick = -1;
        theme = DeathTheme.GENERIC;
        heartbeatSound = null;
        breathingSound = null;
    }
}
