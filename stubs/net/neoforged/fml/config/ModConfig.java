// FML stand-in.
package net.neoforged.fml.config;

import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;

import java.nio.file.Path;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.event.config.ModConfigEvent;

public final class ModConfig {
    public enum Type { COMMON, CLIENT, SERVER, STARTUP }

    private final IConfigSpec spec;
    private final String fileName;
    private final IEventBus modBus;

    public ModConfig(IConfigSpec spec, String fileName, IEventBus modBus) {
        this.spec = spec;
        this.fileName = fileName;
        this.modBus = modBus;
    }

    public IConfigSpec getSpec() { return spec; }

    /** Reads gameDir/config/fileName (no file: the defaults), then posts Loading, or Reloading when read again. */
    public void load(Path gameDir, boolean again) {
        // A missing file is not created here, unlike FML, which writes the defaults.
        spec.acceptConfig(new TomlParser().parse(gameDir.resolve("config").resolve(fileName), FileNotFoundAction.READ_NOTHING));
        modBus.post(again ? new ModConfigEvent.Reloading(this) : new ModConfigEvent.Loading(this));
    }
}
