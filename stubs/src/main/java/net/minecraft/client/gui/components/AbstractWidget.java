// Stand-in for the game's widget base class, for building and running the mod here: not the game.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

/**
 * A box with a label that takes the clicks inside it.
 */
public abstract class AbstractWidget {
    protected final int x;
    protected final int y;
    protected final int width;
    protected final int height;
    private Component message;

    protected AbstractWidget(int x, int y, int width, int height, Component message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public void m_93666_(Component message) {
        this.message = message;
    }

    /**
     * Any mouse button counts and no sound plays here, unlike the game's widget, which takes only
     * the left button, only while active and visible.
     */
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        if (mouseX < this.x || mouseY < this.y || mouseX >= this.x + this.width || mouseY >= this.y + this.height) {
            return false;
        }
        this.onClick(mouseX);
        return true;
    }

    protected abstract void onClick(double mouseX);

    public void render(GuiGraphics guiGraphics, Font font) {
        guiGraphics.m_280509_(this.x, this.y, this.x + this.width, this.y + this.height, 0xFF6F6F6F);
        guiGraphics.m_280509_(this.x + 1, this.y + 1, this.x + this.width - 1, this.y + this.height - 1, 0xFF2B2B2B);
        guiGraphics.m_280653_(font, this.message, this.x + this.width / 2, this.y + (this.height - 8) / 2, 0xFFFFFF);
    }

    @Override
    public String toString() {
        return String.format("%s \"%s\" at %d,%d %dx%d", this.getClass().getSimpleName(), this.message.getString(), this.x, this.y, this.width, this.height);
    }
}
