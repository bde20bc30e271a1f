// Stand-in for Forge's registry entry handle, for building and running the mod here: not Forge.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

/**
 * Empty until the registry event fills the entry.
 */
public final class RegistryObject<T> {
    private final ResourceLocation id;
    private T value;

    RegistryObject(ResourceLocation id) {
        this.id = id;
    }

    public boolean isPresent() {
        return this.value != null;
    }

    public T get() {
        if (this.value == null) {
            throw new NullPointerException("Registry object not present: " + this.id);
        }
        return this.value;
    }

    ResourceLocation id() {
        return this.id;
    }

    void fill(T value) {
        this.value = value;
    }
}
