// Stand-in for Forge's BlockEvent.
package net.minecraftforge.event.level;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.EntityEvent;

public class BlockEvent {
    public static class EntityPlaceEvent extends EntityEvent {
        /**
         * No block or position, unlike Forge's.
         */
        public EntityPlaceEvent(LivingEntity entity) { super(entity); }
    }
}
