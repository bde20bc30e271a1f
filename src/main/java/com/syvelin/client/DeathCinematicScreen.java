package com.syvelin.client;

import com.syvelin.config.ModClientConfig;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;

final class DeathCinematicScreen extends Screen {

    DeathCinematicScreen() {
        super(Component.m_237119_());
    }

    @Override
    public boolean m_7043_() {
        return false;
    }

    @Override
    public boolean m_6913_() {
        return false;
    }

    @Override
    public void m_86600_() {
        DeathCinematicController.tick(this.f_96541_);
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        int width = this.f_96543_;
        int height = this.f_96544_;
        float overlayAlpha = DeathCinematicController.overlayAlpha(partialTick);
        float intensity = ModClientConfig.vhsIntensity();
        DeathTheme theme = DeathCinematicController.theme();

        // Drawn before the blackout check so the screen is covered from the first frame; the
        // overlay alpha stays 1 until a respawn is sent.
        guiGraphics.m_280509_(0, 0, width, height, withAlpha(theme.backgroundRgb(), overlayAlpha));

        if (DeathCinematicController.blackoutPhase(partialTick)) {
            return;
        }

        float signal = DeathCinematicController.signal(partialTick);
        float jitter = DeathCinematicController.jitter(partialTick);

        renderScanlines(guiGraphics, width, height, signal, partialTick, overlayAlpha, intensity, theme);
        renderNoise(guiGraphics, width, height, signal, partialTick, overlayAlpha, intensity, theme);
        renderTrackingBand(guiGraphics, width, height, partialTick, overlayAlpha, intensity, theme);
        renderMessage(guiGraphics, this.f_96547_, width, height, partialTick, jitter);
        renderManualRespawnPrompt(guiGraphics, this.f_96547_, width, height, overlayAlpha);
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        if (DeathCinematicController.awaitingManualRespawn()) {
            DeathCinematicController.confirmManualRespawn(this.f_96541_);
            return true;
        }

        // Both branches return true, so every key press is consumed, even outside the waiting
        // phase.
        return true;
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        if (DeathCinematicController.awaitingManualRespawn()) {
            DeathCinematicController.confirmManualRespawn(this.f_96541_);
            return true;
        }

        return true;
    }

    private static void renderScanlines(GuiGraphics guiGraphics, int width, int height, float signal, float partialTick, float overlayAlpha, float intensity, DeathTheme theme) {
        // For example, signal 0.45, intensity 1 and multiplier 1 give 0.06 + 0.55 × 0.09 ≈ 0.11
        // before the overlay alpha.
        float scanlineAlpha = (0.06F + (1.0F - signal) * 0.09F * intensity * theme.vhsMultiplier()) * overlayAlpha;
        // One-pixel lines on every second row.
        for (int y = 0; y < height; y += 2) {
            // wave moves between 0.3 and 1.0, so the brightness of each line ripples down the
            // screen.
            float wave = 0.65F + 0.35F * Mth.m_14031_((y * 0.08F) + partialTick * 2.4F);
            guiGraphics.m_280509_(0, y, width, y + 1, withAlpha(theme.scanlineRgb(), scanlineAlpha * wave));
        }
    }

    private static void renderNoise(GuiGraphics guiGraphics, int width, int height, float signal, float partialTick, float overlayAlpha, float intensity, DeathTheme theme) {
        Minecraft minecraft = Minecraft.m_91087_();
        // The seed combines the level's m_46467_ value with the partial tick, so the blob pattern
        // is fixed for a given time value and changes as the time value or partial tick moves.
        long seed = (long) ((partialTick + minecraft.f_91073_.m_46467_()) * 1024.0F);
        RandomSource random = RandomSource.m_216335_(seed);
        // 6 blobs on a clean signal, up to 6 + floor(0.55 × 32) = 23 at full progress with
        // intensity 1 and multiplier 1.
        int blobCount = 6 + Mth.m_14143_((1.0F - signal) * 32.0F * intensity * theme.vhsMultiplier());

        for (int i = 0; i < blobCount; i++) {
            int x = random.m_188503_(width);
            int y = random.m_188503_(height);
            // Blobs are 10..73 px wide and 1..3 px tall, and the fill below clips them to the
            // screen edges.
            int blobWidth = 10 + random.m_188503_(64);
            int blobHeight = 1 + random.m_188503_(3);
            float alpha = (0.01F + random.m_188501_() * (0.02F + (1.0F - signal) * 0.06F * intensity * theme.vhsMultiplier())) * overlayAlpha;
            guiGraphics.m_280509_(x, y, Math.min(width, x + blobWidth), Math.min(height, y + blobHeight), withAlpha(theme.noiseRgb(), alpha));
        }
    }

    private static void renderTrackingBand(GuiGraphics guiGraphics, int width, int height, float partialTick, float overlayAlpha, float intensity, DeathTheme theme) {
        Minecraft minecraft = Minecraft.m_91087_();
        // The band scrolls downward and wraps past the bottom edge
        float band = (minecraft.f_91073_.m_46467_() + partialTick) * 4.5F % (height + 110.0F);
        // With height 240, band lies in [0, 350), so top runs from -60 to 289: the band starts
        // partly above the screen and leaves it fully below the bottom before wrapping.
        int top = Mth.m_14143_(band) - 60;
        int bottom = top + 100;

        guiGraphics.m_280509_(0, top, width, bottom, withAlpha(theme.bandRgb(), 0.05F * overlayAlpha * intensity * theme.vhsMultiplier()));
        // A 6 px highlight strip 8 px below the band top, in white and not scaled by the theme
        // multiplier.
        guiGraphics.m_280509_(0, top + 8, width, top + 14, withAlpha(0xFFFFFF, 0.06F * overlayAlpha * intensity));
    }

    private static void renderMessage(GuiGraphics guiGraphics, Font font, int width, int height, float partialTick, float jitter) {
        if (!DeathCinematicController.showText(partialTick)) {
            return;
        }

        float alpha = DeathCinematicController.textAlpha(partialTick);
        if (alpha <= 0.0F) {
            return;
        }

        Component message = Component.m_237115_(DeathCinematicController.messageTranslationKey());
        MessageLayout layout = createMessageLayout(font, message, width, height);
        if (layout.lines().isEmpty()) {
            return;
        }
        float lineHeight = font.f_92710_ * layout.scale() * 1.35F;
        // Centres the block vertically; for example, 3 lines with lineHeight 13.5 start at height
        // / 2 - 13.5.
        float startY = height / 2.0F - (layout.lines().size() - 1) * lineHeight / 2.0F;

        for (int i = 0; i < layout.lines().size(); i++) {
            // Jitter shrinks by 18% per line, so index 5 keeps only 10% of it.
            float lineJitter = jitter * (1.0F - i * 0.18F);
            drawVhsLine(guiGraphics, font, layout.lines().get(i), width / 2.0F, startY + i * lineHeight, layout.scale(), alpha, lineJitter);
        }
    }

    // Picks the largest scale at which the wrapped message fits the screen
    private static MessageLayout createMessageLayout(Font font, Component message, int width, int height) {
        // Leaves 60 px on each side and 60 px at top and bottom, with floors of 180 and 80 px on
        // small screens.
        int availableWidth = Math.max(180, width - 120);
        int availableHeight = Math.max(80, height - 120);
        // Tried from largest to smallest, so the first scale that fits wins.
        float[] scales = new float[] {1.85F, 1.55F, 1.28F, 1.08F, 0.94F, 0.82F};

        MessageLayout bestFallback = null;
        for (float scale : scales) {
            // The wrap width is in unscaled font units, so the scaled lines come out at about
            // availableWidth; the floor is 90.
            int wrapWidth = Math.max(90, Mth.m_14143_(availableWidth / scale));
            List<FormattedCharSequence> lines = font.m_92923_(message, wrapWidth);
            float lineHeight = font.f_92710_ * scale * 1.35F;
            float totalHeight = lines.size() * lineHeight;
            float maxLineWidth = 0.0F;

            for (FormattedCharSequence line : lines) {
                maxLineWidth = Math.max(maxLineWidth, font.m_92724_(line) * scale);
            }

            MessageLayout candidate = new MessageLayout(lines, scale);
            // The first candidate, at the largest scale, becomes the fallback, so a message that
            // fits at no scale is drawn at 1.85.
            if (bestFallback == null) {
                bestFallback = candidate;
            }

            // A layout is accepted only if its widest scaled line, its total height and its count
            // of at most 6 lines all fit.
            if (maxLineWidth <= availableWidth && totalHeight <= availableHeight && lines.size() <= 6) {
                return candidate;
            }
        }

        return bestFallback == null ? new MessageLayout(List.of(), 1.0F) : bestFallback;
    }

    private static void renderManualRespawnPrompt(GuiGraphics guiGraphics, Font font, int width, int height, float overlayAlpha) {
        if (!DeathCinematicController.awaitingManualRespawn()) {
            return;
        }

        Component prompt = Component.m_237115_("syvelin.death.prompt");
        int promptWidth = font.m_92852_(prompt);
        // Centred horizontally, 42 px above the bottom edge; the text comes from the key
        // syvelin.death.prompt.
        int x = (width - promptWidth) / 2;
        int y = height - 42;
        // The overlay alpha is still 1 here, since the prompt is shown only before a respawn is
        // sent.
        guiGraphics.m_280614_(font, prompt, x, y, withAlpha(0xF7F4EC, 0.88F * overlayAlpha), false);
    }

    private static void drawVhsLine(GuiGraphics guiGraphics, Font font, FormattedCharSequence text, float centerX, float top, float scale, float alpha, float jitter) {
        PoseStack pose = guiGraphics.m_280168_();
        int textWidth = font.m_92724_(text);
        float scaledWidth = textWidth * scale;
        // The left edge that centres the scaled line; translating before scaling makes the scale
        // pivot on that corner.
        float x = centerX - scaledWidth / 2.0F;
        float lineJitter = jitter * 0.8F;
        float chromatic = ModClientConfig.chromaticAberration();
        // Chromatic 1 shifts the copies by 3 px. At chromatic 0 they have zero alpha and are not
        // drawn.
        float split = 1.0F + chromatic * 2.0F;
        DeathTheme theme = DeathCinematicController.theme();

        // The push and the pop below are paired so the translate and scale do not leak into later
        // drawing.
        pose.m_85836_();
        pose.m_252880_(x, top, 0.0F);
        pose.m_85841_(scale, scale, 1.0F);
        // Offset red and cyan copies behind the main text for a chromatic aberration effect
        drawFadingText(guiGraphics, font, text, Mth.m_14143_(lineJitter - split), withAlpha(theme.redChannelRgb(), alpha * 0.22F * chromatic));
        // The offsets are applied after the scale, so the colour split widens with larger text.
        drawFadingText(guiGraphics, font, text, Mth.m_14143_(lineJitter + split), withAlpha(theme.cyanChannelRgb(), alpha * 0.24F * chromatic));
        // The main copy is drawn last so it sits on top of the coloured copies.
        drawFadingText(guiGraphics, font, text, Mth.m_14143_(lineJitter), withAlpha(0xF7F4EC, alpha));
        pose.m_85849_();
    }

    private static void drawFadingText(GuiGraphics guiGraphics, Font font, FormattedCharSequence text, int x, int color) {
        // The font draws a colour whose alpha byte is below 4 fully opaque, so text that faint is
        // left out rather than flashing solid.
        if ((color >>> 24) >= 4) {
            guiGraphics.m_280649_(font, text, x, 0, color, false);
        }
    }

    private static int withAlpha(int rgb, float alpha) {
        // For example, alpha 0.5 gives floor(127.5) = 127 (0x7F); values above 1 clamp to 255 and
        // negatives clamp to 0.
        int clampedAlpha = Mth.m_14045_(Mth.m_14143_(alpha * 255.0F), 0, 255);
        // The mask drops any alpha bits the caller passed in rgb, so only the computed alpha
        // remains.
        return (clampedAlpha << 24) | (rgb & 0x00FFFFFF);
    }

    private record MessageLayout(List<FormattedCharSequence> lines, float scale) {
    }
}
