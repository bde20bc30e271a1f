// Stand-in for the game's cycling button, on/off form only, for building and running the mod here: not the game.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

/**
 * Shows its caption with ON or OFF; a click flips the value and tells the listener.
 */
public final class CycleButton extends AbstractWidget {
    private final Component caption;
    private final OnValueChange listener;
    private boolean value;

    private CycleButton(int x, int y, int width, int height, Component caption, boolean value, OnValueChange listener) {
        super(x, y, width, height, caption);
        this.caption = caption;
        this.value = value;
        this.listener = listener;
        this.updateMessage();
    }

    public static Builder m_168916_(boolean initialValue) {
        return new Builder(initialValue);
    }

    @Override
    protected void onClick(double mouseX) {
        this.value = !this.value;
        this.listener.m_168965_(this, this.value);
        this.updateMessage();
    }

    private void updateMessage() {
        this.m_93666_(Component.m_237110_("options.generic_value", this.caption, Component.m_237115_(this.value ? "options.on" : "options.off")));
    }

    @FunctionalInterface
    public interface OnValueChange {
        void m_168965_(CycleButton button, boolean value);
    }

    public static final class Builder {
        private final boolean initialValue;

        private Builder(boolean initialValue) {
            this.initialValue = initialValue;
        }

        public CycleButton m_168936_(int x, int y, int width, int height, Component caption, OnValueChange listener) {
            return new CycleButton(x, y, width, height, caption, this.initialValue, listener);
        }
    }
}
