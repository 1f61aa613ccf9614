package com.example.examplemod;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerContainerEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "universalblocking")
public class ItemBlocker {
    private static final Set<String> BLOCKED_ITEMS_FULL = new HashSet<>();
    private static final Map<String, Set<Character>> BLOCKED_ITEMS_SPECIFIC = new HashMap<>();
    /**
     * Stores the time each player was last sent the message, in milliseconds, for the throttle in
     * sendBlockedMessage.
     */
    private static final Map<Player, Long> LAST_MESSAGE_TIME = new HashMap<>();

    public static void init() {
        BLOCKED_ITEMS_FULL.clear();
        BLOCKED_ITEMS_SPECIFIC.clear();
        for (String entry : Config.ITEM_BLOCKED.get()) {
            // Splitting on one space turns "minecraft:chest DUIPBA" into two parts. An entry with
            // three or more parts matches neither branch and is ignored.
            String[] parts = entry.split(" ");
            String itemId = parts[0];
            if (parts.length == 1) {
                BLOCKED_ITEMS_FULL.add(itemId);
            } else if (parts.length == 2) {
                Set<Character> flags = new HashSet<>();
                // The flags are uppercased first, so "bdu" works. Letters outside DUIBPA are
                // dropped, so "BDX" becomes {B, D}. If every letter is invalid, the set is empty:
                // the id then blocks no action but still triggers the pickup warning.
                for (char flag : parts[1].toUpperCase().toCharArray()) {
                    if ("DUIBPA".indexOf(flag) != -1) flags.add(flag);
                }
                BLOCKED_ITEMS_SPECIFIC.put(itemId, flags);
            }
        }
    }

    /**
     * A full block matches every flag. A specific entry matches only the flags it lists.
     */
    private static boolean isBlocked(String itemId, char flag) {
        return BLOCKED_ITEMS_FULL.contains(itemId) || (BLOCKED_ITEMS_SPECIFIC.containsKey(itemId) && BLOCKED_ITEMS_SPECIFIC.get(itemId).contains(flag));
    }

    private static void sendBlockedMessage(Player player) {
        // Prevent spamming by throttling to once every 2 seconds
        long currentTime = System.currentTimeMillis();
        Long lastTime = LAST_MESSAGE_TIME.get(player);
        // The gap must be strictly over 2000 ms. With a message at 0 ms, a try at 1500 is dropped
        // and one at 2500 is sent.
        if (lastTime == null || currentTime - lastTime > 2000) {
            player.m_5661_(Component.m_237113_("The item cannot be used (BLOCKED)").m_130940_(ChatFormatting.RED), true);
            LAST_MESSAGE_TIME.put(player, currentTime);
        }
    }

    @SubscribeEvent
    public static void onItemPickup(PlayerEvent.ItemPickupEvent event) {
        Item item = event.getStack().m_41720_();
        // When the registry has no key, the id is empty and the checks below are skipped.
        String itemId = ForgeRegistries.ITEMS.getKey(item) != null ? ForgeRegistries.ITEMS.getKey(item).toString() : "";
        // Pickup is never cancelled; any full or flagged entry only produces the warning.
        if (!itemId.isEmpty() && (BLOCKED_ITEMS_FULL.contains(itemId) || BLOCKED_ITEMS_SPECIFIC.containsKey(itemId))) {
            sendBlockedMessage(event.getEntity());
        }
    }

    @SubscribeEvent
    public static void onItemUse(PlayerInteractEvent.RightClickItem event) {
        Item item = event.getItemStack().m_41720_();
        String itemId = ForgeRegistries.ITEMS.getKey(item) != null ? ForgeRegistries.ITEMS.getKey(item).toString() : "";
        if (!itemId.isEmpty() && isBlocked(itemId, 'U')) {
            event.setCanceled(true);
            sendBlockedMessage(event.getEntity());
        }
    }

    @SubscribeEvent
    public static void onAttack(AttackEntityEvent event) {
        Player player = event.getEntity();
        // Only the stack returned by m_21205_ is checked; the entity being attacked is ignored.
        Item item = player.m_21205_().m_41720_();
        String itemId = ForgeRegistries.ITEMS.getKey(item) != null ? ForgeRegistries.ITEMS.getKey(item).toString() : "";
        if (!itemId.isEmpty() && isBlocked(itemId, 'D')) {
            event.setCanceled(true);
            sendBlockedMessage(player);
        }
    }

    @SubscribeEvent
    public static void onBreak(PlayerEvent.BreakSpeed event) {
        Player player = event.getEntity();
        Item item = player.m_21205_().m_41720_();
        String itemId = ForgeRegistries.ITEMS.getKey(item) != null ? ForgeRegistries.ITEMS.getKey(item).toString() : "";
        if (!itemId.isEmpty() && isBlocked(itemId, 'B')) {
            // Breaking is stopped by forcing the speed to zero, not by cancelling. The event
            // repeats during mining, and the message throttle limits the spam.
            event.setNewSpeed(0.0f);
            sendBlockedMessage(player);
        }
    }

    @SubscribeEvent
    public static void onPlace(BlockEvent.EntityPlaceEvent event) {
        // Placements by non-player entities are never checked.
        if (!(event.getEntity() instanceof Player)) return;
        Player player = (Player) event.getEntity();
        Item item = player.m_21205_().m_41720_();
        String itemId = ForgeRegistries.ITEMS.getKey(item) != null ? ForgeRegistries.ITEMS.getKey(item).toString() : "";
        if (!itemId.isEmpty() && isBlocked(itemId, 'P')) {
            event.setCanceled(true);
            sendBlockedMessage(player);
        }
    }

    @SubscribeEvent
    public static void onInteract(PlayerInteractEvent.RightClickBlock event) {
        // Here the config id is compared with the clicked block's registry id, not with the held
        // item.
        String blockId = ForgeRegistries.BLOCKS.getKey(event.getLevel().m_8055_(event.getPos()).m_60734_()).toString();
        if (isBlocked(blockId, 'I')) {
            event.setCanceled(true);
            sendBlockedMessage(event.getEntity());
        }
    }

    @SubscribeEvent
    public static void onContainerOpen(PlayerContainerEvent.Open event) {
        Player player = event.getEntity();
        // This path matches on the menu type's registry id, so an 'I' entry must name that menu
        // type. The open event itself is not cancelled.
        String menuId = ForgeRegistries.MENU_TYPES.getKey(event.getContainer().m_6772_()) != null ? ForgeRegistries.MENU_TYPES.getKey(event.getContainer().m_6772_()).toString() : "";
        if (!menuId.isEmpty() && isBlocked(menuId, 'I')) {
            player.m_6915_();
            sendBlockedMessage(player);
        }
    }

    @SubscribeEvent
    public static void onEquipmentChange(LivingEquipmentChangeEvent event) {
        if (!(event.getEntity() instanceof Player)) return;
        Player player = (Player) event.getEntity();
        Item item = event.getTo().m_41720_();
        String itemId = ForgeRegistries.ITEMS.getKey(item) != null ? ForgeRegistries.ITEMS.getKey(item).toString() : "";
        // Only ArmorItem stacks being equipped are checked; the 'A' flag on any other item has no
        // effect here.
        if (!itemId.isEmpty() && item instanceof ArmorItem && isBlocked(itemId, 'A')) {
            player.m_150109_().m_36057_(event.getTo());
            player.m_36176_(event.getTo(), true);
            sendBlockedMessage(player);
        }
    }
}
