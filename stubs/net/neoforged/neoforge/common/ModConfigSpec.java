// NeoForge stand-in.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.UnmodifiableConfig;

import java.util.List;
import java.util.function.*;

import net.neoforged.fml.config.IConfigSpec;

public class ModConfigSpec implements IConfigSpec {
    private UnmodifiableConfig config;

    @Override
    public void acceptConfig(UnmodifiableConfig config) { this.config = config; }

    public static class Builder {
        private final ModConfigSpec spec = new ModConfigSpec();

        /**
         * Ignored here; NeoForge attaches it to the next defined entry.
         */
        public Builder comment(String... comment) { return this; }

        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
            return new DoubleValue(() -> spec.config.get(path) instanceof Number number && number.doubleValue() >= min
                    && number.doubleValue() <= max ? number.doubleValue() : defaultValue);
        }

        /** Keeps the elements that pass the validator; none left gives the default. */
        @SuppressWarnings("unchecked")
        public <T> ConfigValue<List<? extends T>> defineListAllowEmpty(String path, List<? extends T> defaultValue, Supplier<T> newElement, Predicate<Object> validator) {
            return new ConfigValue<>(() -> {
                List<?> kept = spec.config.get(path) instanceof List<?> list ? list.stream().filter(validator).toList() : List.of();
                return kept.isEmpty() ? defaultValue : (List<T>) kept;
            });
        }

        public ModConfigSpec build() { return spec; }
    }

    public static class ConfigValue<T> {
        private final Supplier<T> read;

        ConfigValue(Supplier<T> read) { this.read = read; }

        /**
         * Reads the accepted config on every call; NeoForge caches the value until reload.
         */
        public T get() { return read.get(); }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(Supplier<Double> read) { super(read); }
    }
}
