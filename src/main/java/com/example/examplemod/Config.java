/*
 * Declares a Forge config spec with three values: a list of mob entries, a global mob limit and a
 * list of item entries. The spec is built once in the static block. On every mod config event,
 * onLoad rebuilds the lookup tables of MobBlocker and ItemBlocker from the current values, so the
 * blockers only see config changes after this handler runs.
 */
package com.example.examplemod;

import java.util.Arrays;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

@Mod.EventBusSubscriber(modid = "universalblocking", bus = Mod.EventBusSubscriber.Bus.MOD)
public class Config {
    public static final ForgeConfigSpec SPEC;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> MOB_BLOCKED;
    public static final ForgeConfigSpec.IntValue ALL_MOBS_LIMIT;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> ITEM_BLOCKED;

    static {
        ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

        BUILDER.comment("Blocked Mobs and Limits");
        MOB_BLOCKED = BUILDER
                .comment("List of mobs to block or limit spawning. Format: 'minecraft:cow' or 'minecraft:cow 5' (limit to 5 cows).")
                .defineList("Mob_Blocked", Arrays.asList(""), entry -> entry instanceof String);

        ALL_MOBS_LIMIT = BUILDER
                .comment("Global limit for all mobs in the world. Set to -1 to disable.")
                .defineInRange("allsm", -1, -1, Integer.MAX_VALUE);

        BUILDER.comment("Blocked Items");
        ITEM_BLOCKED = BUILDER
                .comment("List of items to block. Format: 'minecraft:wooden_sword'. Full blocked.")
                .comment("Flags: DUIPBA. D-Damage U-Use I-Interface P-Placement B-Break A-Armor.\nFormat: 'minecraft:chest DUIPBA', 'minecraft:wooden_sword BDU'.")
                .defineList("Item_Blocked", Arrays.asList(""), entry -> entry instanceof String);

        SPEC = BUILDER.build();
    }

    @SubscribeEvent
    public static void onLoad(ModConfigEvent event) {
        MobBlocker.init();
        ItemBlocker.init();
    }
}
