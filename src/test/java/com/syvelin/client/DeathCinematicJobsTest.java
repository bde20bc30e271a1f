/*
 * Runs the mod end to end on the stub client: boot loads it once into a temporary game directory,
 * then each test drives the one shared client with Main.run commands and checks the open screen,
 * the player, the sounds status lists, drawn frames and the saved config file. Tick counts in the
 * tests are sums of the ticks run since die. Config changes are undone in finally blocks or by
 * Reset, so later tests start from 7-second scenes.
 */
package com.syvelin.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.syvelin.config.ModClientConfig;
import com.syvelin.registry.ModSounds;

import java.awt.image.BufferedImage;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.DeathScreen;
import net.minecraft.client.main.Main;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Boots the mod once through the client's own loader and drives the client with its commands, as
 * a player would. The controller's state is static, so each test leaves the world when it ends.
 */
class DeathCinematicJobsTest {
    @TempDir
    static Path gameDir;

    private static final Minecraft MINECRAFT = Minecraft.m_91087_();

    @BeforeAll
    static void boot() throws Exception {
        Main.boot(gameDir);
    }

    @AfterEach
    void leave() {
        // For a test that never joined, logout only answers that no world is open, so the next
        // line is what closes a screen such as the config screen.
        Main.run("logout");
        MINECRAFT.m_91152_(null);
    }

    private static String configFile() throws Exception {
        return Files.readString(gameDir.resolve("config/syvelin-client.toml"));
    }

    private static boolean playerDead() {
        return MINECRAFT.f_91074_.m_21224_();
    }

    @Test
    void modLoadsSoundsConfigFileAndConfigScreen() throws Exception {
        assertEquals(ModSounds.HEARTBEAT.get(), ForgeRegistries.SOUND_EVENTS.get(ResourceLocation.fromNamespaceAndPath("syvelin", "heartbeat")));
        assertEquals(ModSounds.BREATHING.get(), ForgeRegistries.SOUND_EVENTS.get(ResourceLocation.fromNamespaceAndPath("syvelin", "breathing")));
        assertTrue(configFile().contains("[death_cinematic]"));
        assertTrue(configFile().contains("scene_duration_seconds = 7.0"));

        assertEquals("opened the config screen", Main.run("config"));
        assertInstanceOf(EpicDeathConfigScreen.class, MINECRAFT.f_91080_);
    }

    @Test
    void autoModeReplacesDeathScreenRespawnsAndFadesBackToTheWorld() {
        Main.run("join");
        Main.run("die f_268546_");
        // Main opened a vanilla DeathScreen, so finding this one means the mod swapped it in
        // through the screen-opening event.
        assertInstanceOf(DeathCinematicScreen.class, MINECRAFT.f_91080_);
        assertEquals(DeathTheme.FIRE, DeathCinematicController.theme());
        assertTrue(Main.run("status").contains("sound: syvelin:heartbeat"));
        assertTrue(Main.run("status").contains("sound: syvelin:breathing"));

        // On the first reveal tick the red and cyan copies are too faint to draw, so no pixel is
        // bright; drawn, the font would make them opaque.
        Main.run("tick 51");
        BufferedImage frame = MINECRAFT.render().image();
        for (int y = 0; y < frame.getHeight(); y++) {
            for (int x = 0; x < frame.getWidth(); x++) {
                int rgb = frame.getRGB(x, y);
                // Render first fills the frame with the sky colour 0x78A7FF, whose blue is 255, so
                // passing also needs the screen to paint over every pixel; 0x7F2010 has brightest
                // byte 127 and passes.
                assertTrue(Math.max(rgb >> 16 & 0xFF, Math.max(rgb >> 8 & 0xFF, rgb & 0xFF)) < 128);
            }
        }

        // After the text reveal the shot shows the theme's message as text, not as its key.
        Main.run("tick 14");
        String shot = Main.run("shot target/auto.png");
        // The shot answer lists every string drawn, so this needs the message in its translated
        // form.
        assertTrue(shot.contains(Component.m_237115_(DeathCinematicController.messageTranslationKey()).getString()));
        assertFalse(shot.contains("syvelin.death"));

        // At 7 seconds the respawn comes 20 ticks before scene end, at tick 120.
        Main.run("tick 54");
        // 51 + 14 + 54 makes 119 ticks since death, one short of the respawn.
        assertTrue(playerDead());
        Main.run("tick");
        assertFalse(playerDead());
        assertFalse(Main.run("status").contains("sound: syvelin"));

        // At 139 ticks the screen is still open; on tick 140, the 7 seconds at 20 ticks each, it
        // closes.
        Main.run("tick 19");
        assertInstanceOf(DeathCinematicScreen.class, MINECRAFT.f_91080_);
        Main.run("tick");
        assertNull(MINECRAFT.f_91080_);
    }

    @Test
    void manualModeStopsLoopsAtSceneEndAndWaitsForAKey() {
        ModClientConfig.setAutoRespawn(false);
        try {
            Main.run("join");
            Main.run("die");
            // In manual mode the scene runs to its end before the effects are at full strength.
            Main.run("tick 130");
            // 130 of the 140 ticks have run, and progress is still below 1.
            assertTrue(DeathCinematicController.progress(0.0F) < 1.0F);

            Main.run("tick 10");
            assertTrue(playerDead());
            assertFalse(Main.run("status").contains("sound: syvelin"));
            assertTrue(Main.run("shot target/manual.png").contains("Press any key or click to respawn"));

            Main.run("key");
            assertFalse(playerDead());
            Main.run("tick 20");
            assertNull(MINECRAFT.f_91080_);
        } finally {
            ModClientConfig.setAutoRespawn(true);
        }
    }

    @Test
    void hardcoreKeepsTheVanillaDeathScreen() {
        Main.run("join hardcore");
        Main.run("die");
        assertInstanceOf(DeathScreen.class, MINECRAFT.f_91080_);
        assertFalse(Main.run("status").contains("sound:"));
    }

    @Test
    void leavingTheWorldStopsTheLoopsAndClearsTheState() {
        Main.run("join");
        Main.run("die f_268722_");
        Main.run("tick 10");
        // logout posts the Forge logging-out event before it drops the world and player; the
        // checks below see the mod's answer to it.
        Main.run("logout");
        assertFalse(Main.run("status").contains("sound:"));
        assertFalse(DeathCinematicController.shouldRender());
        assertEquals(DeathTheme.GENERIC, DeathCinematicController.theme());
    }

    @Test
    void configScreenDoneSavesCancelDropsResetSavesDefaults() throws Exception {
        // The scene slider spans x 58 to 208, so its middle is 11 seconds; Done, Cancel and Reset
        // sit at (218, 142), (138, 168) and (58, 142).
        Main.run("config");
        // (133 - 58) / 150 = 0.5 across the slider, which is 11 seconds; the second click is on
        // Done.
        Main.run("click 133 50");
        Main.run("click 300 150");
        assertTrue(configFile().contains("scene_duration_seconds = 11.0"));

        Main.run("config");
        // This moves the slider to 0.08 across, then Cancel at (200, 175) leaves both the file and
        // the live value at 11.
        Main.run("click 70 50");
        Main.run("click 200 175");
        assertTrue(configFile().contains("scene_duration_seconds = 11.0"));
        assertEquals(11.0D, ModClientConfig.sceneDurationSeconds());

        Main.run("config");
        // Reset saves the defaults at once, with no Done click: 7 seconds and chromatic aberration
        // 0.35.
        Main.run("click 100 150");
        assertTrue(configFile().contains("scene_duration_seconds = 7.0"));
        assertTrue(configFile().contains("chromatic_aberration = 0.35"));
    }

    @Test
    void shortSceneBoundRespawnsAtFortyTicks() {
        assertEquals(140, ModClientConfig.sceneDurationTicks());
        assertEquals(40, ModClientConfig.blackoutTicks());
        // One second would be 20 ticks, but the scene is held at 40.
        ModClientConfig.setSceneDurationSeconds(1.0D);
        assertEquals(40, ModClientConfig.sceneDurationTicks());
        ModClientConfig.setSceneDurationSeconds(2.0D);
        try {
            assertEquals(40, ModClientConfig.sceneDurationTicks());
            // At 2 seconds the scene is still held at 40 ticks, while the blackout drops to 20.
            assertEquals(20, ModClientConfig.blackoutTicks());
            Main.run("join");
            Main.run("die");
            Main.run("tick 39");
            // 39 ticks after death the player is still dead; tick 40 brings the respawn.
            assertTrue(playerDead());
            Main.run("tick");
            assertFalse(playerDead());
        } finally {
            ModClientConfig.setSceneDurationSeconds(7.0D);
        }
    }
}
