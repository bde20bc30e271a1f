// Stand-in for the game's font, for building and running the mod here: not the game. It measures with one fixed AWT font.
package net.minecraft.client.gui;

import java.awt.FontMetrics;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;

public final class Font {
    static final java.awt.Font AWT_FONT = new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.PLAIN, 8);

    public final int f_92710_ = 9;

    private final FontMetrics metrics = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics().getFontMetrics(AWT_FONT);

    /**
     * Breaks the text between words so that each line fits the width; a single word wider than
     * the width keeps a line of its own.
     */
    public List<FormattedCharSequence> m_92923_(Component text, int maxWidth) {
        List<FormattedCharSequence> lines = new ArrayList<>();
        StringBuilder line = new StringBuilder();
        for (String word : text.getString().split(" +")) {
            if (line.length() > 0 && this.width(line + " " + word) > maxWidth) {
                lines.add(new FormattedCharSequence(line.toString()));
                line.setLength(0);
            }
            line.append(line.length() > 0 ? " " : "").append(word);
        }
        if (line.length() > 0) {
            lines.add(new FormattedCharSequence(line.toString()));
        }
        return lines;
    }

    public int m_92724_(FormattedCharSequence text) {
        return this.width(text.toString());
    }

    public int m_92852_(Component text) {
        return this.width(text.getString());
    }

    int width(String text) {
        return this.metrics.stringWidth(text);
    }

    int ascent() {
        return this.metrics.getAscent();
    }
}
