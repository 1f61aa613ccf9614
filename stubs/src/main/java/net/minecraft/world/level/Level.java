// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.AABB;

public class Level {
    public final List<LivingEntity> entities = new ArrayList<>();
    public final Map<BlockPos, Block> blocks = new HashMap<>();

    public <T> List<T> m_45976_(Class<T> type, AABB box) {
        return entities.stream().filter(e -> type.isInstance(e) && e.m_20191_().intersects(box)).map(type::cast).toList();
    }

    /**
     * Unset positions give null; Minecraft gives an air state.
     */
    public Block m_8055_(BlockPos pos) { return blocks.get(pos); }
}
