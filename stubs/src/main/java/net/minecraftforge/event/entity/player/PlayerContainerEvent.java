// Stand-in for Forge's PlayerContainerEvent.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class PlayerContainerEvent {
    public static class Open extends PlayerEvent {
        public Open(Player player) { super(player); }

        /**
         * Reads the player's field; Forge's stores the menu.
         */
        public AbstractContainerMenu getContainer() { return getEntity().containerMenu; }
    }
}
