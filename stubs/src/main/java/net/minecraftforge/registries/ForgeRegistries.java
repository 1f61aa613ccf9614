// Stand-in for Forge's ForgeRegistries.
package net.minecraftforge.registries;

import java.util.HashMap;

import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class ForgeRegistries {
    public static final Registry<Item> ITEMS = new Registry<>();
    public static final Registry<Block> BLOCKS = new Registry<>();
    public static final Registry<AbstractContainerMenu> MENU_TYPES = new Registry<>();

    /**
     * Ids are Strings here, where Forge uses ResourceLocation keys.
     */
    public static class Registry<T> extends HashMap<T, String> {
        public T register(String id, T value) {
            put(value, id);
            return value;
        }

        public String getKey(T value) { return get(value); }
    }
}
