// Stand-in for Forge's PlayerInteractEvent.
package net.minecraftforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class PlayerInteractEvent {
    public static class RightClickItem extends PlayerEvent {
        public RightClickItem(Player player) { super(player); }

        /**
         * Always the selected item; Forge returns the stack in the event's hand.
         */
        public Item getItemStack() { return getEntity().m_21205_(); }
    }

    public static class RightClickBlock extends PlayerEvent {
        private final BlockPos pos;

        public RightClickBlock(Player player, BlockPos pos) {
            super(player);
            this.pos = pos;
        }

        public Level getLevel() { return getEntity().m_9236_(); }

        public BlockPos getPos() { return pos; }
    }
}
