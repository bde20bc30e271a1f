/*
 * Client-side preInit loads the client config, then puts the death cinematic renderer and
 * ModSounds on the Forge event bus.
 */
package com.syvelin.proxy;

import com.syvelin.client.DeathCinematicRenderer;
import com.syvelin.config.ModClientConfig;
import com.syvelin.registry.ModSounds;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class ClientProxy extends CommonProxy
{
    @Override
    public void preInit(FMLPreInitializationEvent event)
    {
        ModClientConfig.load();
        MinecraftForge.EVENT_BUS.register(new DeathCinematicRenderer());
        // Passing the class, not an instance, makes Forge call only its static handlers.
        MinecraftForge.EVENT_BUS.register(ModSounds.class);
    }
}
