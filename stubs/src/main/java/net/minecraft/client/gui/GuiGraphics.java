// Stand-in for the game's GUI renderer, for building and running the mod here: not the game. It draws into an AWT image.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;

/**
 * Draws one frame in GUI pixels into an image SCALE times as large, and keeps the strings drawn.
 */
public final class GuiGraphics {
    public static final int SCALE = 2;

    private final BufferedImage image;
    private final Graphics2D graphics;
    private final AffineTransform base;
    private final PoseStack pose = new PoseStack();
    private final Set<String> strings = new LinkedHashSet<>();

    public GuiGraphics(int width, int height) {
        this.image = new BufferedImage(width * SCALE, height * SCALE, BufferedImage.TYPE_INT_RGB);
        this.graphics = this.image.createGraphics();
        this.graphics.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        this.graphics.scale(SCALE, SCALE);
        this.base = this.graphics.getTransform();
    }

    public PoseStack m_280168_() {
        return this.pose;
    }

    public void m_280509_(int x1, int y1, int x2, int y2, int color) {
        this.use(color);
        this.graphics.fillRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
    }

    public void m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
        this.drawString(font, text.getString(), x, y, color);
    }

    public void m_280649_(Font font, FormattedCharSequence text, int x, int y, int color, boolean shadow) {
        this.drawString(font, text.toString(), x, y, color);
    }

    public void m_280653_(Font font, Component text, int centerX, int y, int color) {
        String string = text.getString();
        this.drawString(font, string, centerX - font.width(string) / 2, y, color);
    }

    public BufferedImage image() {
        return this.image;
    }

    public Set<String> strings() {
        return this.strings;
    }

    private void drawString(Font font, String text, int x, int y, int color) {
        this.strings.add(text);
        // Text colours are often given as plain 0xRRGGBB, so a colour whose alpha byte is below 4 is
        // drawn opaque.
        this.use((color & 0xFC000000) == 0 ? color | 0xFF000000 : color);
        this.graphics.setFont(Font.AWT_FONT);
        this.graphics.drawString(text, x, y + font.ascent());
    }

    private void use(int color) {
        this.graphics.setTransform(this.base);
        this.graphics.transform(this.pose.last());
        this.graphics.setColor(new Color(color, true));
    }
}
