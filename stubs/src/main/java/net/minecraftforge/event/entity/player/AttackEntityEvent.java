// Stand-in for Forge's AttackEntityEvent.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;

public class AttackEntityEvent extends PlayerEvent {
    /**
     * No target, unlike Forge's.
     */
    public AttackEntityEvent(Player player) { super(player); }
}
