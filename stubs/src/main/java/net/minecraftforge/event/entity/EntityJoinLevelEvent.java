// Stand-in for Forge's EntityJoinLevelEvent.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.LivingEntity;

public class EntityJoinLevelEvent extends EntityEvent {
    /**
     * Takes no level, unlike Forge's.
     */
    public EntityJoinLevelEvent(LivingEntity entity) { super(entity); }
}
