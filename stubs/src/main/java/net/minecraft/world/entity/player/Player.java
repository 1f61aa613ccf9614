// Stand-in for Minecraft's Player and its Inventory.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class Player extends LivingEntity {
    public Item selected = new Item();
    public final List<Item> armor = new ArrayList<>();
    public AbstractContainerMenu containerMenu;
    public final List<String> log = new ArrayList<>();

    public Player(Level level) { super(new EntityType("minecraft:player"), level); }

    /**
     * Only logs the message; nothing reaches a screen.
     */
    public void m_5661_(Component message, boolean actionBar) {
        log.add("shown: " + message.text() + " (" + message.color() + (actionBar ? ", action bar)" : ", chat)"));
    }

    public Item m_21205_() { return selected; }

    public Player m_150109_() { return this; }

    public void m_36057_(Item item) {
        if (selected == item) selected = new Item();
        armor.remove(item);
    }

    /**
     * Only logs; Minecraft would spawn the item in the level.
     */
    public void m_36176_(Item item, boolean thrown) { log.add("dropped " + ForgeRegistries.ITEMS.getKey(item)); }

    public void m_6915_() { containerMenu = null; }
}
