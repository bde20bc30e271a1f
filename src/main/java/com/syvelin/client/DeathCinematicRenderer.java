/*
 * Client-only Forge subscriber that swaps the vanilla death screen for the cinematic screen and
 * clears the cinematic on logout. When a DeathScreen is about to open and the world is not
 * hardcore, the controller is started before DeathCinematicScreen is installed, so the first tick
 * of that screen finds active state; logging out calls reset, which stops the loops.
 */
package com.syvelin.client;

import com.syvelin.SyveLinMod;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = SyveLinMod.MOD_ID, value = Dist.CLIENT)
public final class DeathCinematicRenderer {
    private DeathCinematicRenderer() {
    }

    @SubscribeEvent
    public static void onScreenOpening(ScreenEvent.Opening event) {
        Minecraft minecraft = Minecraft.m_91087_();
        // Without a player and a level there is no death to replace, so the opening screen is left
        // unchanged.
        if (minecraft.f_91074_ == null || minecraft.f_91073_ == null) {
            return;
        }

        // Replace the vanilla death screen with the cinematic, except in hardcore
        if (DeathCinematicController.shouldCancelDeathScreen(event.getNewScreen()) && !minecraft.f_91073_.m_6106_().m_5466_()) {
            DeathCinematicController.begin(minecraft);
            event.setNewScreen(new DeathCinematicScreen());
        }
    }

    @SubscribeEvent
    public static void onLogout(ClientPlayerNetworkEvent.LoggingOut event) {
        DeathCinematicController.reset(Minecraft.m_91087_());
    }
}
