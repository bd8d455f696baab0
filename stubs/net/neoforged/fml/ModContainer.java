// FML stand-in.
package net.neoforged.fml;

import java.util.*;

import net.neoforged.bus.api.*;
import net.neoforged.fml.config.*;

public class ModContainer {
    private final String modId;
    private final IEventBus eventBus = BusBuilder.builder().build();
    private final Map<Class<?>, IExtensionPoint> extensions = new HashMap<>();
    public final List<ModConfig> configs = new ArrayList<>();

    public ModContainer(String modId) { this.modId = modId; }

    public IEventBus getEventBus() { return eventBus; }

    /**
     * Only records the config, where FML also hands it to its config tracker so that the loader
     * loads it.
     */
    public void registerConfig(ModConfig.Type type, IConfigSpec spec) {
        configs.add(new ModConfig(spec, modId + "-" + type.name().toLowerCase() + ".toml", eventBus));
    }

    public <T extends IExtensionPoint> void registerExtensionPoint(Class<T> point, T extension) { extensions.put(point, extension); }

    public <T extends IExtensionPoint> Optional<T> getCustomExtension(Class<T> point) { return Optional.ofNullable(point.cast(extensions.get(point))); }
}
