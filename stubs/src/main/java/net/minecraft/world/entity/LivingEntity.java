// Stand-in for Minecraft's LivingEntity: all stand at one spot.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class LivingEntity {
    private final EntityType type;
    private final Level level;

    public LivingEntity(EntityType type, Level level) {
        this.type = type;
        this.level = level;
    }

    public EntityType m_6095_() { return type; }

    public Level m_9236_() { return level; }

    /**
     * Fixed box; Minecraft's moves with the entity.
     */
    public AABB m_20191_() { return new AABB(0, 64, 0, 1, 66, 1); }
}
