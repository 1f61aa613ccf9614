// Stand-in for Forge's PlayerEvent.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraftforge.event.entity.EntityEvent;

public class PlayerEvent extends EntityEvent {
    public PlayerEvent(Player player) { super(player); }

    public Player getEntity() { return (Player) super.getEntity(); }

    public static class ItemPickupEvent extends PlayerEvent {
        private final Item stack;

        public ItemPickupEvent(Player player, Item stack) {
            super(player);
            this.stack = stack;
        }

        public Item getStack() { return stack; }
    }

    public static class BreakSpeed extends PlayerEvent {
        /**
         * Starts at a fixed 1, while Forge starts it at the original break speed.
         */
        private float newSpeed = 1;

        public BreakSpeed(Player player) { super(player); }

        public float getNewSpeed() { return newSpeed; }

        public void setNewSpeed(float newSpeed) { this.newSpeed = newSpeed; }
    }
}
