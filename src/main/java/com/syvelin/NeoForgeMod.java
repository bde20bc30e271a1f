/*
 * Wires this client-only mod into NeoForge: it registers a settings screen factory, initializes
 * DeathScreens on the main thread during client setup, ticks it after every client tick, and lets
 * it swap any screen that is about to open.
 */
package com.syvelin;

import com.syvelin.client.DeathScreens;
import com.syvelin.client.SettingsScreen;

import net.minecraft.client.gui.screens.Screen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;

@Mod(value = "syvelin", dist = Dist.CLIENT)
public final class NeoForgeMod {
    public NeoForgeMod(IEventBus eventBus, ModContainer container) {
        container.registerExtensionPoint(
                IConfigScreenFactory.class,
                (modContainer, parent) -> new SettingsScreen(parent)
        );

        // enqueueWork defers initialize to the main thread, since setup events may be handled off
        // it.
        eventBus.addListener((FMLClientSetupEvent event) -> event.enqueueWork(DeathScreens::initialize));
        NeoForge.EVENT_BUS.addListener((ClientTickEvent.Post event) -> DeathScreens.tick());
        // LOWEST priority runs this after other listeners have set the new screen, and false skips
        // events already cancelled.
        NeoForge.EVENT_BUS.addListener(EventPriority.LOWEST, false, ScreenEvent.Opening.class, event -> {
            Screen replacement = DeathScreens.replace(event.getNewScreen());
            // Reference comparison: the event is changed only when replace returned a different
            // screen object.
            if (replacement != event.getNewScreen()) {
                event.setNewScreen(replacement);
            }
        });
    }
}
