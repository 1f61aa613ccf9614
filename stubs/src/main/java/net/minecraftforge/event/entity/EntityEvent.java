// Stand-in for Forge's EntityEvent.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Event;

public class EntityEvent extends Event {
    private final LivingEntity entity;

    public EntityEvent(LivingEntity entity) { this.entity = entity; }

    /**
     * Forge's allows any Entity here.
     */
    public LivingEntity getEntity() { return entity; }
}
