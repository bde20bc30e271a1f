// Stand-in for the game's text component, for building and running the mod here: not the game.
package net.minecraft.network.chat;

import java.util.Arrays;
import java.util.IllegalFormatException;
import java.util.Locale;

import net.minecraft.locale.Language;

/**
 * A translation key with its arguments, resolved when the text is read.
 */
public final class Component {
    private final String key;
    private final Object[] args;

    private Component(String key, Object[] args) {
        this.key = key;
        this.args = args;
    }

    public static Component m_237119_() {
        return new Component("", new Object[0]);
    }

    public static Component m_237115_(String key) {
        return new Component(key, new Object[0]);
    }

    public static Component m_237110_(String key, Object... args) {
        return new Component(key, args);
    }

    public String getString() {
        String text = Language.getOrDefault(this.key);
        if (this.args.length == 0) {
            return text;
        }

        // A component argument is resolved in turn, so a label can hold a formatted value.
        Object[] resolved = Arrays.stream(this.args).map(arg -> arg instanceof Component component ? component.getString() : arg).toArray();
        try {
            return String.format(Locale.ROOT, text, resolved);
        } catch (IllegalFormatException e) {
            return text;
        }
    }
}
