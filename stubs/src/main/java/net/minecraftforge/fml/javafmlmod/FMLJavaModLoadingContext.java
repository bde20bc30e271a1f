// Stand-in for Forge's Java mod loading context, for building and running the mod here: not Forge.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;

public final class FMLJavaModLoadingContext {
    private static final FMLJavaModLoadingContext INSTANCE = new FMLJavaModLoadingContext();

    private FMLJavaModLoadingContext() {
    }

    public static FMLJavaModLoadingContext get() {
        return INSTANCE;
    }

    /**
     * The event bus of the mod being constructed.
     */
    public IEventBus getModEventBus() {
        return ModLoadingContext.get().getModEventBus();
    }
}
