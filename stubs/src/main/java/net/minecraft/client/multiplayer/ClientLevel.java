// Stand-in for the game's client world, for building and running the mod here: not the game.
package net.minecraft.client.multiplayer;

public final class ClientLevel {
    private final ClientLevelData levelData;
    private long gameTime;

    public ClientLevel(boolean hardcore) {
        this.levelData = new ClientLevelData(hardcore);
    }

    public ClientLevelData m_6106_() {
        return this.levelData;
    }

    public long m_46467_() {
        return this.gameTime;
    }

    public void tick() {
        this.gameTime++;
    }

    public record ClientLevelData(boolean hardcore) {
        public boolean m_5466_() {
            return this.hardcore;
        }
    }
}
