// Stand-in for the game's client, for building and running the mod here: not the game. One window, one world, one player.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.sounds.SoundManager;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;

public final class Minecraft {
    /**
     * The window's size in GUI pixels.
     */
    public static final int WIDTH = 427;
    public static final int HEIGHT = 240;

    private static final Minecraft INSTANCE = new Minecraft();

    public final Font font = new Font();
    public LocalPlayer f_91074_;
    public ClientLevel f_91073_;
    public Screen f_91080_;
    private final SoundManager soundManager = new SoundManager();

    private Minecraft() {
    }

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    public SoundManager m_91106_() {
        return this.soundManager;
    }

    /**
     * Opens a screen, or none. As with Forge, listeners of ScreenEvent.Opening may put another
     * screen in its place.
     */
    public void m_91152_(Screen screen) {
        if (screen != null) {
            screen = MinecraftForge.EVENT_BUS.post(new ScreenEvent.Opening(screen)).getNewScreen();
            screen.init(this, WIDTH, HEIGHT);
        }
        this.f_91080_ = screen;
    }

    /**
     * One client tick: the world's time runs unless a pausing screen is open, then the open screen
     * and the sounds tick.
     */
    public void tick() {
        if (this.f_91073_ != null && (this.f_91080_ == null || !this.f_91080_.m_7043_())) {
            this.f_91073_.tick();
        }
        if (this.f_91080_ != null) {
            this.f_91080_.m_86600_();
        }
        this.soundManager.tick();
    }

    /**
     * Draws one frame: the world as a plain sky, then the open screen over it.
     */
    public GuiGraphics render() {
        GuiGraphics guiGraphics = new GuiGraphics(WIDTH, HEIGHT);
        if (this.f_91073_ != null) {
            guiGraphics.m_280509_(0, 0, WIDTH, HEIGHT, 0xFF78A7FF);
        }
        if (this.f_91080_ != null) {
            this.f_91080_.m_88315_(guiGraphics, 0, 0, 0.0F);
        }
        return guiGraphics;
    }
}
