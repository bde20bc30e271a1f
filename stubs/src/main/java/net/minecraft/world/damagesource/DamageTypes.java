// Stand-in for the game's damage type keys, for building and running the mod here: not the game.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * The damage types that the mod names, each a key of its own whose id is its field name.
 */
public final class DamageTypes {
    /**
     * In the game, each damage type key also names the damage type registry, and its path is the
     * type's own name. Here a key holds only an id under the minecraft namespace.
     */
    public static final ResourceKey f_268546_ = key("f_268546_");
    public static final ResourceKey f_268631_ = key("f_268631_");
    public static final ResourceKey f_268468_ = key("f_268468_");
    public static final ResourceKey f_268434_ = key("f_268434_");
    public static final ResourceKey f_268722_ = key("f_268722_");
    public static final ResourceKey f_268752_ = key("f_268752_");
    public static final ResourceKey f_268724_ = key("f_268724_");
    public static final ResourceKey f_286973_ = key("f_286973_");
    public static final ResourceKey f_268444_ = key("f_268444_");
    public static final ResourceKey f_268565_ = key("f_268565_");
    public static final ResourceKey f_268448_ = key("f_268448_");
    public static final ResourceKey f_268428_ = key("f_268428_");
    public static final ResourceKey f_268650_ = key("f_268650_");
    public static final ResourceKey f_268515_ = key("f_268515_");
    public static final ResourceKey f_268530_ = key("f_268530_");
    public static final ResourceKey f_268493_ = key("f_268493_");
    public static final ResourceKey f_268482_ = key("f_268482_");
    public static final ResourceKey f_268641_ = key("f_268641_");
    public static final ResourceKey f_268679_ = key("f_268679_");
    public static final ResourceKey f_268671_ = key("f_268671_");
    public static final ResourceKey f_268576_ = key("f_268576_");
    public static final ResourceKey f_268669_ = key("f_268669_");
    public static final ResourceKey f_268659_ = key("f_268659_");
    public static final ResourceKey f_268526_ = key("f_268526_");
    public static final ResourceKey f_268513_ = key("f_268513_");
    public static final ResourceKey f_268566_ = key("f_268566_");
    public static final ResourceKey f_268511_ = key("f_268511_");
    public static final ResourceKey f_268534_ = key("f_268534_");
    public static final ResourceKey f_268464_ = key("f_268464_");
    public static final ResourceKey f_268739_ = key("f_268739_");
    public static final ResourceKey f_268714_ = key("f_268714_");
    public static final ResourceKey f_268684_ = key("f_268684_");
    public static final ResourceKey f_268556_ = key("f_268556_");
    public static final ResourceKey f_268656_ = key("f_268656_");
    public static final ResourceKey f_268440_ = key("f_268440_");
    public static final ResourceKey f_268425_ = key("f_268425_");

    private DamageTypes() {
    }

    public static ResourceKey key(String name) {
        return new ResourceKey(ResourceLocation.fromNamespaceAndPath("minecraft", name));
    }
}
