/*
 * Cancels living entities joining a level based on a global count and per-type limits. init maps
 * each mob id to a cap; an id with no number gets 0, meaning never allowed. onMobSpawn applies the
 * global limit first, to non-players only, then the per-type limit. Both counts are list sizes
 * from m_45976_ over the box m_82400_(1000) built from the joining entity.
 */
package com.example.examplemod;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "universalblocking")
public class MobBlocker {
    private static final Map<String, Integer> MOB_LIMITS = new HashMap<>();

    public static void init() {
        MOB_LIMITS.clear();
        for (String entry : Config.MOB_BLOCKED.get()) {
            String[] parts = entry.split(" ");
            String mobId = parts[0];
            // "minecraft:cow 5" stores 5. A non-numeric second part makes Integer.parseInt throw
            // NumberFormatException, and init stops there.
            if (parts.length > 1) MOB_LIMITS.put(mobId, Integer.parseInt(parts[1]));
            else MOB_LIMITS.put(mobId, 0);
        }
    }

    @SubscribeEvent
    public static void onMobSpawn(EntityJoinLevelEvent event) {
        if (!(event.getEntity() instanceof LivingEntity)) return;
        LivingEntity entity = (LivingEntity) event.getEntity();
        // The string form of the type key, such as "minecraft:cow", is the lookup key for
        // MOB_LIMITS.
        String entityId = EntityType.m_20613_(entity.m_6095_()).toString();

        // Check global limit
        if (Config.ALL_MOBS_LIMIT.get() >= 0 && !(entity instanceof Player)) {
            int totalMobs = entity.m_9236_().m_45976_(LivingEntity.class, entity.m_20191_().m_82400_(1000)).size();
            // With a limit of 10 and 10 entities counted, the join is cancelled.
            if (totalMobs >= Config.ALL_MOBS_LIMIT.get()) {
                event.setCanceled(true);
                return;
            }
        }

        // Specific mob check
        if (MOB_LIMITS.containsKey(entityId)) {
            int limit = MOB_LIMITS.get(entityId);
            if (limit == 0) event.setCanceled(true);
            else {
                // The count groups entities by the joining entity's runtime class, not by its type
                // id.
                int count = entity.m_9236_().m_45976_(entity.getClass(), entity.m_20191_().m_82400_(1000)).size();
                if (count >= limit) event.setCanceled(true);
            }
        }
    }
}
