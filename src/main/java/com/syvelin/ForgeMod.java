/*
 * Wires the client-side death-screen handling and settings screen into Forge, and registers
 * nothing on a dedicated server. On the client it initializes DeathScreens during client setup,
 * calls its tick at the end of every client tick, offers SettingsScreen as the mod's config
 * screen, and lets DeathScreens swap any screen that is being opened.
 */
package com.syvelin;

import com.syvelin.client.DeathScreens;
import com.syvelin.client.SettingsScreen;

import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

@Mod("syvelin")
public final class ForgeMod {

    public ForgeMod() {
        // The client-only registrations live in the nested Client class, which the JVM initializes
        // only when this branch calls it.
        if(FMLEnvironment.dist == Dist.CLIENT) {
            Client.initialize();
        }
    }

    private static final class Client {

        static void initialize() {
            final IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
            // enqueueWork runs DeathScreens.initialize on the main thread after the parallel setup
            // phase.
            modEventBus.addListener(
                (final FMLClientSetupEvent event) -> event.enqueueWork(DeathScreens::initialize)
            );

            MinecraftForge.EVENT_BUS.addListener(
                (final TickEvent.ClientTickEvent event) -> {
                    // The tick event fires in both START and END phases, so this check runs tick
                    // once per tick.
                    if(event.phase == TickEvent.Phase.END) {
                        DeathScreens.tick();
                    }
                }
            );

            ModLoadingContext.get().registerExtensionPoint(
                ConfigScreenHandler.ConfigScreenFactory.class,
                () -> new ConfigScreenHandler.ConfigScreenFactory(
                    (mc, parent) -> new SettingsScreen(parent)
                )
            );

            // Runs last so the death screen can be swapped after other listeners
            MinecraftForge.EVENT_BUS.addListener(
                EventPriority.LOWEST,
                false,
                ScreenEvent.Opening.class,
                event -> {
                    final Screen newScreen = DeathScreens.replace(event.getNewScreen());
                    // Compares by reference, so the event changes only when replace returns a
                    // different screen object.
                    if(newScreen != event.getNewScreen()) {
                        event.setNewScreen(newScreen);
                    }
                }
            );
        }
    }
}
