// Stand-in for Forge's config screen hook, for building and running the mod here: not Forge.
package net.minecraftforge.client;

import java.util.function.BiFunction;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;

public final class ConfigScreenHandler {
    private ConfigScreenHandler() {
    }

    /**
     * Makes a mod's config screen over the given parent screen, as the mod list's Config button
     * asks for it.
     */
    public record ConfigScreenFactory(BiFunction<Minecraft, Screen, Screen> screenFunction) {
    }
}
