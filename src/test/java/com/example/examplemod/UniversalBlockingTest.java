/*
 * Runs the mod in a fresh StandInServer for each check call, with its config file in a JUnit
 * temporary game directory, and compares each step's printed answer with the expected text. All
 * steps of one call run in order against that one server, so held items and spawned mobs carry
 * over between them. A TOML step only rewrites the file, and its values apply after a later reload
 * step.
 */
package com.example.examplemod;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraftforge.server.StandInServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;

// A step is "command -> answer / ..." or TOML; ids drop "minecraft:"; $ is the message.
class UniversalBlockingTest {
    @TempDir
    Path gameDir;

    private void check(String config, String... steps) throws Exception {
        // The name must match the server's modId-type file name, universalblocking plus
        // -common.toml, or the config is never read.
        Path file = Files.createDirectories(gameDir.resolve("config")).resolve("universalblocking-common.toml");
        Files.writeString(file, config);
        StandInServer server = new StandInServer(gameDir);
        for (String step : steps) {
            String command = step.split(" ->")[0];
            if (command.contains(" = ")) Files.writeString(file, command);
            else command += " -> " + String.join(" / ", server.execute(command).split("\n"));
            // strip removes the trailing space left by a step with no output: wait 2100 prints
            // nothing, so the command becomes "wait 2100 -> " and then "wait 2100 ->".
            assertEquals(step.replace("$", "shown: The item cannot be used (BLOCKED) (RED, action bar)"), command.strip());
        }
    }

    @Test
    void bareMobIdBlocksThatMobUntilAReloadDropsIt() throws Exception {
        check("Mob_Blocked = ['cow']", "spawn cow -> cancelled", "Mob_Blocked = ['pig']",
                "reload -> reloaded", "spawn cow -> spawned", "spawn pig -> cancelled");
    }

    @Test
    void mobCapRefusesOnceReached() throws Exception {
        check("Mob_Blocked = ['cow 1']", "spawn cow -> spawned", "spawn cow -> cancelled");
    }

    @Test
    void globalCapCountsThePlayer() throws Exception {
        // The server starts with the player in its level, so one pig makes two entities and the
        // next pig is refused, while the player's own join still passes.
        check("allsm = 2", "spawn pig -> spawned", "spawn pig -> cancelled", "spawn minecraft:player -> spawned");
    }

    @Test
    void bareItemIdBlocksEveryActionAndWinsOverFlagsWhileThreeWordsAreSkipped() throws Exception {
        // 'bow D U' has three words and is skipped, so attacking with the bow is allowed, and bare
        // 'stick' blocks attack even though 'stick P' is also listed.
        check("Item_Blocked = ['stick', 'stick P', 'bow D U']", "hold bow -> holds bow", "attack -> allowed",
                "hold stick -> holds stick", "attack -> cancelled / $", "use -> cancelled");
    }

    @Test
    void flagsInAnyCaseBlockTheirActionsAndArmorOnlyWhenWorn() throws Exception {
        check("Item_Blocked = ['bow db', 'stick PA']", "hold bow -> holds bow", "attack -> cancelled / $",
                "break -> speed 0.0", "use -> allowed", "hold stick -> holds stick", "place -> cancelled",
                "equip stick -> removed / dropped stick");
    }

    @Test
    void interfaceFlagBlocksBlocksAndMenusOfThatId() throws Exception {
        check("Item_Blocked = ['chest I', 'anvil I']", "click chest -> cancelled / $", "open anvil -> closed",
                "open furnace -> open");
    }

    @Test
    void pickupOfAListedItemWarnsAndIsNeverCancelled() throws Exception {
        check("Item_Blocked = ['chest I']", "pickup dirt -> picked up", "pickup chest -> picked up / $");
    }

    @Test
    void messageIsShownAtMostOnceEveryTwoSeconds() throws Exception {
        check("Item_Blocked = ['stick']", "pickup stick -> picked up / $", "pickup stick -> picked up", "wait 2100 ->",
                "pickup stick -> picked up / $");
    }
}
