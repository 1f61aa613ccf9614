// Stand-in for Forge's LivingEquipmentChangeEvent.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraftforge.event.entity.EntityEvent;

public class LivingEquipmentChangeEvent extends EntityEvent {
    private final Item to;

    /**
     * Takes no slot or previous item, unlike Forge's.
     */
    public LivingEquipmentChangeEvent(LivingEntity entity, Item to) {
        super(entity);
        this.to = to;
    }

    public Item getTo() { return to; }
}
