// Stand-in for Forge's mod config file, for building and running the mod here: not Forge.
package net.minecraftforge.fml.config;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * A config spec bound to its TOML file in the game's config folder.
 */
public final class ModConfig {
    public enum Type {
        CLIENT
    }

    private final Type type;
    private final ForgeConfigSpec spec;
    private final String modId;
    private final String fileName;
    private CommentedFileConfig file;

    public ModConfig(Type type, ForgeConfigSpec spec, String modId, String fileName) {
        this.type = type;
        this.spec = spec;
        this.modId = modId;
        this.fileName = fileName;
    }

    public String getModId() {
        return this.modId;
    }

    public Type getType() {
        return this.type;
    }

    public void save() {
        this.file.save();
    }

    /**
     * Reads the file, or starts from an empty one, and writes it back when the spec corrected a
     * value, so a missing file is written with the defaults.
     */
    public void load(Path configDir) throws IOException {
        Files.createDirectories(configDir);
        // Sections read from the file keep their order too, so a save leaves the values in place.
        Config.setInsertionOrderPreserved(true);
        this.file = CommentedFileConfig.builder(configDir.resolve(this.fileName), TomlFormat.instance()).sync().build();
        this.file.load();
        if (this.spec.load(this.file)) {
            this.file.save();
        }
    }
}
