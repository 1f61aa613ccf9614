// Stand-in for Forge's ForgeConfigSpec.
package net.minecraftforge.common;

import java.util.List;
import java.util.function.Predicate;

import com.electronwill.nightconfig.core.UnmodifiableConfig;

public class ForgeConfigSpec {
    private UnmodifiableConfig config;

    public void setConfig(UnmodifiableConfig config) { this.config = config; }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();

        public Builder comment(String comment) { return this; }

        public <T> ConfigValue<List<? extends T>> defineList(String path, List<? extends T> defaultValue, Predicate<Object> elementValidator) {
            return spec.new ConfigValue<>(path, defaultValue);
        }

        /**
         * min and max are ignored, so stored values outside them reach get(); Forge corrects such
         * values to the default on load.
         */
        public IntValue defineInRange(String path, int defaultValue, int min, int max) { return spec.new IntValue(path, defaultValue); }

        public ForgeConfigSpec build() { return spec; }
    }

    public class ConfigValue<T> {
        private final String path;
        private final T defaultValue;

        ConfigValue(String path, T defaultValue) {
            this.path = path;
            this.defaultValue = defaultValue;
        }

        public T get() { return config != null && config.contains(path) ? config.get(path) : defaultValue; }
    }

    public class IntValue extends ConfigValue<Integer> {
        IntValue(String path, int defaultValue) { super(path, defaultValue); }
    }
}
