// Stand-in for the game's formatted text line, for building and running the mod here: not the game.
package net.minecraft.util;

/**
 * One line of resolved text, as Font's word wrap hands it out.
 */
public final class FormattedCharSequence {
    private final String text;

    public FormattedCharSequence(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return this.text;
    }
}
