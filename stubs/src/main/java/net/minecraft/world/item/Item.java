// Stand-in for Minecraft's Item, and for an ItemStack of one.
package net.minecraft.world.item;

public class Item {
    public Item m_41720_() { return this; }
}
