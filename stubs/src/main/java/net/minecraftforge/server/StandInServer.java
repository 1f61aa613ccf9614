// Stand-in for the Forge host: loads the mod and turns typed commands into game events.
package net.minecraftforge.server;

import java.lang.reflect.*;
import java.nio.file.*;
import java.util.*;

import com.electronwill.nightconfig.toml.TomlParser;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.event.entity.player.*;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

import static net.minecraftforge.registries.ForgeRegistries.*;

public class StandInServer {
    private final List<Method> modBus = new ArrayList<>(), gameBus = new ArrayList<>();
    private final Path gameDir;
    private String modId;
    private final Level level = new Level();
    private final Player player = new Player(level);

    public StandInServer(Path gameDir) throws Exception {
        this.gameDir = gameDir;
        level.entities.add(player);
        Path root = Path.of(getClass().getResource("/META-INF/mods.toml").toURI()).getParent().getParent();
        for (Path file : Files.walk(root).filter(f -> f.toString().endsWith(".class")).toList()) {
            Class<?> type = Class.forName(root.relativize(file).toString().replace('/', '.').replace(".class", ""));
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            for (Method method : subscriber == null ? new Method[0] : type.getMethods()) {
                if (Modifier.isStatic(method.getModifiers()) && method.isAnnotationPresent(SubscribeEvent.class)) {
                    (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : gameBus).add(method);
                }
            }
            if (type.isAnnotationPresent(Mod.class)) {
                modId = type.getAnnotation(Mod.class).value();
                type.getConstructor().newInstance();
            }
        }
        loadConfigs();
    }

    private void loadConfigs() throws Exception {
        for (var config : ModLoadingContext.CONFIGS.entrySet()) {
            Path file = gameDir.resolve("config/" + modId + "-" + config.getKey().name().toLowerCase() + ".toml");
            // A missing file leaves the spec with no config, so every get() returns its default
            // and no file is written; Forge writes a default file.
            config.getValue().setConfig(Files.exists(file) ? new TomlParser().parse(Files.readString(file)) : null);
            // Forge posts the Loading or Reloading subclass; here a plain ModConfigEvent is
            // posted, once per registered spec.
            post(modBus, new ModConfigEvent());
        }
    }

    private <E extends Event> E post(List<Method> bus, E event) throws Exception {
        for (Method listener : bus) {
            // Every listener whose parameter accepts the event runs in discovery order, even after
            // one cancels it; Forge orders listeners by priority and skips canceled events for
            // listeners without receiveCanceled.
            if (listener.getParameterTypes()[0].isInstance(event)) listener.invoke(null, event);
        }
        return event;
    }

    private String outcome(Event event, String allowed) throws Exception {
        return post(gameBus, event).isCanceled() ? "cancelled" : allowed;
    }

    public String execute(String line) throws Exception {
        String id = line.replaceFirst("\\S+ ?", "");
        String out = switch (line.split(" ")[0]) {
            case "spawn" -> {
                LivingEntity mob = id.equals("minecraft:player") ? new Player(level) : new LivingEntity(new EntityType(id), level) { };
                if (post(gameBus, new EntityJoinLevelEvent(mob)).isCanceled()) yield "cancelled";
                level.entities.add(mob);
                yield "spawned";
            }
            case "hold", "equip" -> {
                Item item = ITEMS.register(id, line.startsWith("equip") ? new ArmorItem() : new Item());
                if (item instanceof ArmorItem) player.armor.add(item);
                else player.selected = item;
                post(gameBus, new LivingEquipmentChangeEvent(player, item));
                yield player.selected == item ? "holds " + id : player.armor.contains(item) ? "worn" : "removed";
            }
            case "use" -> outcome(new PlayerInteractEvent.RightClickItem(player), "allowed");
            case "attack" -> outcome(new AttackEntityEvent(player), "allowed");
            case "place" -> outcome(new BlockEvent.EntityPlaceEvent(player), "allowed");
            case "break" -> "speed " + post(gameBus, new PlayerEvent.BreakSpeed(player)).getNewSpeed();
            case "pickup" -> outcome(new PlayerEvent.ItemPickupEvent(player, ITEMS.register(id, new Item())), "picked up");
            case "click" -> {
                BlockPos pos = new BlockPos(0, 0, 0);
                level.blocks.put(pos, BLOCKS.register(id, new Block()));
                yield outcome(new PlayerInteractEvent.RightClickBlock(player, pos), "allowed");
            }
            case "open" -> {
                player.containerMenu = MENU_TYPES.register(id, new AbstractContainerMenu());
                post(gameBus, new PlayerContainerEvent.Open(player));
                yield player.containerMenu == null ? "closed" : "open";
            }
            case "wait" -> {
                Thread.sleep(Long.parseLong(id));
                yield null;
            }
            case "reload" -> {
                // Forge rereads a changed config file through its file watcher; here only this
                // command does.
                loadConfigs();
                yield "reloaded";
            }
            default -> "unknown command: " + line;
        };
        if (out != null) player.log.add(0, out);
        String printed = player.log.stream().map(l -> l + "\n").reduce("", String::concat);
        player.log.clear();
        return printed;
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(Path.of(args[0]));
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) System.out.print(server.execute(in.nextLine()));
    }
}
