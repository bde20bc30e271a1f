// Stand-in for the game's slider, for building and running the mod here: not the game.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;

/**
 * Holds a value from 0 to 1; a click sets it from the pointer's place across the slider.
 */
public abstract class AbstractSliderButton extends AbstractWidget {
    protected double f_93577_;

    protected AbstractSliderButton(int x, int y, int width, int height, Component message, double value) {
        super(x, y, width, height, message);
        this.f_93577_ = value;
    }

    protected abstract void m_5695_();

    protected abstract void m_5697_();

    @Override
    protected void onClick(double mouseX) {
        this.f_93577_ = Mth.m_14008_((mouseX - this.x) / this.width, 0.0D, 1.0D);
        this.m_5697_();
        this.m_5695_();
    }

    @Override
    public void render(GuiGraphics guiGraphics, Font font) {
        super.render(guiGraphics, font);
        int handle = this.x + (int) (this.f_93577_ * (this.width - 8));
        guiGraphics.m_280509_(handle, this.y, handle + 8, this.y + this.height, 0x80FFFFFF);
    }
}
