/*
 * Registers Config.SPEC as the common config when Forge constructs the mod.
 */
package com.example.examplemod;

import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

@Mod("universalblocking")
public class ExampleMod {
    public ExampleMod() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }
}
