// Stand-in for the game's damage source, for building and running the mod here: not the game.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;

public final class DamageSource {
    private final ResourceKey type;

    public DamageSource(ResourceKey type) {
        this.type = type;
    }

    public boolean m_276093_(ResourceKey type) {
        return this.type.equals(type);
    }
}
