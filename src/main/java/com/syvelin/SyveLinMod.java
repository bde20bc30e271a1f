/*
 * Entry point that hooks the client-side death cinematic into Forge loading. The constructor
 * registers ModSounds.SOUND_EVENTS on the mod event bus, listens for ModConfigEvent, registers
 * ModClientConfig.SPEC as a client config named syvelin-client.toml, and supplies a factory that
 * builds an EpicDeathConfigScreen around the parent screen. Each config event passes its config to
 * ModClientConfig.bind, so the bound values follow every load or reload event that reaches this
 * listener.
 */
package com.syvelin;

import com.syvelin.client.EpicDeathConfigScreen;
import com.syvelin.config.ModClientConfig;
import com.syvelin.registry.ModSounds;
import com.mojang.logging.LogUtils;

import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod(SyveLinMod.MOD_ID)
public final class SyveLinMod {
    public static final String MOD_ID = "syvelin";

    public static final Logger LOGGER = LogUtils.getLogger();

    public SyveLinMod() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModSounds.SOUND_EVENTS.register(modBus);

        modBus.addListener(this::onConfigEvent);

        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, ModClientConfig.SPEC, "syvelin-client.toml");
        ModLoadingContext.get().registerExtensionPoint(
                ConfigScreenHandler.ConfigScreenFactory.class,
                () -> new ConfigScreenHandler.ConfigScreenFactory((minecraft, parent) -> new EpicDeathConfigScreen(parent))
        );
    }

    private void onConfigEvent(final ModConfigEvent event) {
        ModClientConfig.bind(event.getConfig());
    }
}
