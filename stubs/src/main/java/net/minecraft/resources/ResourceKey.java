// Stand-in for the game's registry key, for building and running the mod here: not the game.
package net.minecraft.resources;

/**
 * Two keys are the same entry when their ids are equal.
 */
public record ResourceKey(ResourceLocation location) {
}
