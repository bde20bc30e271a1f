// Stand-in for Forge's config spec, for building and running the mod here: not Forge.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * The values a config file holds, each with its path, default, comment and valid range.
 */
public final class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;
    private CommentedConfig config;

    private ForgeConfigSpec(List<ConfigValue<?>> values) {
        this.values = values;
    }

    /**
     * Binds the spec to a loaded config, setting each missing or invalid value to its default.
     * Returns whether any value was corrected.
     */
    public boolean load(CommentedConfig config) {
        boolean corrected = false;
        for (ConfigValue<?> value : this.values) {
            // Forge clamps a number that is out of range to the nearer bound. Here any value that
            // fails the check is set back to its default, whether it is out of range or of the
            // wrong type.
            if (!value.valid.test(config.get(value.path))) {
                config.set(value.path, value.defaultValue);
                corrected = true;
            }
            config.setComment(value.path, value.comment);
        }
        this.config = config;
        return corrected;
    }

    public static final class Builder {
        private final List<String> section = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment;

        public Builder push(String name) {
            this.section.add(name);
            return this;
        }

        public Builder pop() {
            this.section.remove(this.section.size() - 1);
            return this;
        }

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public DoubleValue defineInRange(String name, double defaultValue, double min, double max) {
            return this.add(new DoubleValue(this.path(name), defaultValue, this.comment, min, max));
        }

        public BooleanValue define(String name, boolean defaultValue) {
            return this.add(new BooleanValue(this.path(name), defaultValue, this.comment));
        }

        public ForgeConfigSpec build() {
            ForgeConfigSpec spec = new ForgeConfigSpec(this.values);
            this.values.forEach(value -> value.spec = spec);
            return spec;
        }

        private List<String> path(String name) {
            List<String> path = new ArrayList<>(this.section);
            path.add(name);
            return path;
        }

        // A comment belongs to the next value only.
        private <V extends ConfigValue<?>> V add(V value) {
            this.values.add(value);
            this.comment = null;
            return value;
        }
    }

    public abstract static class ConfigValue<T> {
        private final List<String> path;
        private final T defaultValue;
        private final String comment;
        private final Predicate<Object> valid;
        private ForgeConfigSpec spec;

        private ConfigValue(List<String> path, T defaultValue, String comment, Predicate<Object> valid) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.comment = comment;
            this.valid = valid;
        }

        protected Object raw() {
            return this.config().get(this.path);
        }

        @SuppressWarnings("unchecked")
        public T get() {
            return (T) this.raw();
        }

        public void set(T value) {
            this.config().set(this.path, value);
        }

        private CommentedConfig config() {
            if (this.spec.config == null) {
                throw new IllegalStateException("Config value used before its file is loaded: " + this.path);
            }
            return this.spec.config;
        }
    }

    public static final class DoubleValue extends ConfigValue<Double> {
        private DoubleValue(List<String> path, double defaultValue, String comment, double min, double max) {
            super(path, defaultValue, comment, raw -> raw instanceof Number number && number.doubleValue() >= min && number.doubleValue() <= max);
        }

        // A whole number in the file reads as an integer.
        @Override
        public Double get() {
            return ((Number) this.raw()).doubleValue();
        }
    }

    public static final class BooleanValue extends ConfigValue<Boolean> {
        private BooleanValue(List<String> path, boolean defaultValue, String comment) {
            super(path, defaultValue, comment, raw -> raw instanceof Boolean);
        }
    }
}
