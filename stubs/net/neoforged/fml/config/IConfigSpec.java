// FML stand-in.
package net.neoforged.fml.config;

import com.electronwill.nightconfig.core.UnmodifiableConfig;

public interface IConfigSpec {
    void acceptConfig(UnmodifiableConfig config);
}
