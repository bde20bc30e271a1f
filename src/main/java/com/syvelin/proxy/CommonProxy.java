/*
 * Shared proxy whose preInit does nothing; ClientProxy overrides it with client-only setup.
 */
package com.syvelin.proxy;

import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class CommonProxy
{
    public void preInit(FMLPreInitializationEvent event)
    {
    }
}
