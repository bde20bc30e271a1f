/*
 * Fabric client entry point that, on client startup, loads the client config and then sets up the
 * mod's sounds and death cinematic renderer, in that order.
 */
package com.syvelin;

import com.syvelin.client.DeathCinematicRenderer;
import com.syvelin.config.ModClientConfig;
import com.syvelin.registry.ModSounds;

import net.fabricmc.api.ClientModInitializer;

public final class SyveLinClient implements ClientModInitializer
{
    @Override
    public void onInitializeClient()
    {
        ModClientConfig.load();
        ModSounds.bootstrap();
        DeathCinematicRenderer.init();
    }
}
