// Stand-in for Forge's side marker, for building and running the mod here: not Forge.
package net.minecraftforge.api.distmarker;

public enum Dist {
    CLIENT,
    DEDICATED_SERVER
}
