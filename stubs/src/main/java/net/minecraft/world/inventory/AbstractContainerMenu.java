// Stand-in for Minecraft's AbstractContainerMenu, and for its MenuType.
package net.minecraft.world.inventory;

public class AbstractContainerMenu {
    public AbstractContainerMenu m_6772_() { return this; }
}
