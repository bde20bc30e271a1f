// Stand-in for the game's client player, for building and running the mod here: not the game.
package net.minecraft.client.player;

import net.minecraft.world.damagesource.DamageSource;

public final class LocalPlayer {
    private DamageSource lastDamageSource;
    private boolean dead;

    public DamageSource m_21225_() {
        return this.lastDamageSource;
    }

    public boolean m_21224_() {
        return this.dead;
    }

    /**
     * With no server to answer, the player is alive again at once.
     */
    public void m_7583_() {
        this.dead = false;
    }

    public void die(DamageSource source) {
        this.lastDamageSource = source;
        this.dead = true;
    }
}
