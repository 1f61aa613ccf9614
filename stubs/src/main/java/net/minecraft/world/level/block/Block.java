// Stand-in for Minecraft's Block, and for its BlockState.
package net.minecraft.world.level.block;

public class Block {
    public Block m_60734_() { return this; }
}
