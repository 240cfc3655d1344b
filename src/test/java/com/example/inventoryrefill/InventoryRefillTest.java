/*
 * JUnit tests that load the mod once into a temporary game folder and then drive it with Main.run
 * text commands (give, key, tick, click, server, inventory). They check inventory slots, the open
 * screen, the saved layout files and the captured chat output. Each test starts from an emptied
 * inventory, singleplayer mode, no open screen and cleared output. The client and the config
 * folder are shared by all the tests, so each test saves its own layout before it refills.
 */
package com.example.inventoryrefill;

import static org.junit.jupiter.api.Assertions.*;

import com.example.inventoryrefill.client.RefillScreen;
import com.example.inventoryrefill.util.HotbarState;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Loads the mod once, as the game does, and plays the start's commands. */
class InventoryRefillTest {
    /**
     * Static, so one folder serves the whole class and saved layout files persist from test to
     * test.
     */
    @TempDir
    static Path gameDir;
    static final ByteArrayOutputStream out = new ByteArrayOutputStream();
    static final class_310 client = class_310.method_1551();

    @BeforeAll
    static void loadMod() throws Exception {
        // FabricLoader.getConfigDir builds its path from user.dir, so config files land under
        // gameDir/config, which is where the save test looks.
        System.setProperty("user.dir", gameDir.toString());
        // Player messages go to System.out, so shown() can search them; autoflush makes each line
        // visible at once.
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        Main.start();
    }

    @BeforeEach
    void emptyInventory() {
        // Covers all 36 slots, 0-8 hotbar and 9-35 main; "air" stores an empty stack.
        for (int i = 0; i < 36; i++)
            run("give " + i + " air");
        // Undoes any "server" command or direct client field writes and closes any open screen.
        run("singleplayer", "close");
        // Cleared last, so the setup commands' output never satisfies a test's shown() check.
        out.reset();
    }

    static void run(String... lines) {
        for (String line : lines)
            Main.run(line);
    }

    static void saveFromScreen() {
        // With no screen open, "key g" only counts a press; the tick lets the mod react and open
        // the screen, then the click saves and "close" clears the screen.
        run("key g", "tick", "click Save Hotbar", "close");
    }

    static String item(int slot) {
        class_1799 stack = client.field_1724.method_31548().method_5438(slot);
        // substring(10) drops the 10-character "minecraft:" prefix, so "minecraft:stone" gives
        // "stone"; an empty stack gives "".
        return stack.method_7960() ? "" : stack.method_7909().id().substring(10);
    }

    static boolean shown(String message) {
        return out.toString(StandardCharsets.UTF_8).contains(message);
    }

    @Test
    void gOpensRefillScreen() {
        run("key g", "tick");
        assertInstanceOf(RefillScreen.class, client.field_1755);
    }

    @Test
    void saveHotbarWritesTheLayout() {
        // The bow carries a tag so that the test can check that the saved layout keeps the tag
        // text, Damage included.
        run("give 0 stone", "give 1 bow 1 {Damage:3,a:1}");
        saveFromScreen();
        assertTrue(Files.exists(gameDir.resolve("config/inventoryrefill/hotbar_singleplayer.json")));
        assertEquals("minecraft:stone", HotbarState.getSavedStack(0).method_7909().id());
        assertEquals("{Damage:3,a:1}", HotbarState.getSavedStack(1).method_7969().toString());
        assertTrue(HotbarState.getSavedStack(2).method_7960());
    }

    @Test
    void refillButtonRefillsAfterTheCountdown() {
        run("give 0 stone");
        saveFromScreen();
        // The stone is moved to slot 20 so that the refill has to bring it back. After the click,
        // four ticks leave slot 0 empty and the screen closed.
        run("give 0 air", "give 20 stone", "key g", "tick", "click Refill", "tick 4");
        assertNull(client.field_1755);
        assertEquals("", item(0));
        run("tick");
        assertEquals("stone", item(0));
        assertTrue(shown("Refill attempting..."));
    }

    @Test
    void rRefillsTheWholeHotbar() {
        run("give 0 stone", "give 1 bread");
        saveFromScreen();
        // Slot 1 holds a torch, not the saved bread, so bread from 15 is swapped in and the torch
        // ends up in slot 15.
        run("give 0 air", "give 1 torch", "give 15 bread", "give 30 stone", "key r", "tick");
        assertEquals("stone", item(0));
        assertEquals("bread", item(1));
        assertEquals("torch", item(15));
        assertTrue(shown("Refill attempting..."));
    }

    @Test
    void rInInventorySwapsOneSlotEveryNineTicks() {
        run("give 0 stone", "give 1 bread");
        saveFromScreen();
        // With the inventory screen open, R refills one slot at a time. Slot 0 fills on the first
        // tick and slot 1 on the tenth, nine ticks later. The "Refill Tamamlandı" line appears on
        // the nineteenth tick, nine ticks after the last swap.
        run("give 0 air", "give 1 air", "give 9 stone", "give 10 bread", "inventory", "key r", "tick");
        assertTrue(shown("Starting sequential refill..."));
        assertEquals("stone", item(0));
        run("tick 8");
        assertEquals("", item(1));
        run("tick", "tick 8");
        assertEquals("bread", item(1));
        assertFalse(shown("Refill Tamamlandı"));
        run("tick");
        assertTrue(shown("Refill Tamamlandı"));
    }

    @Test
    void matchIgnoresOnlyDamageAndTakesNothingFromTheHotbar() {
        run("give 0 bow 1 {Damage:1,a:1}", "give 1 stone 1 {a:1}", "give 2 bread", "give 3 bow");
        saveFromScreen();
        // Slot 9's bow differs in a, and slot 11's stone lacks {a:1}, so neither is taken. Slot
        // 13's Damage-only tag matches the saved bow that has no tag.
        run("give 0 air", "give 1 air", "give 2 air", "give 3 air", "give 4 bread", "give 9 bow 1 {Damage:5,a:2}",
                "give 10 bow 1 {Damage:7,a:1}", "give 11 stone", "give 12 stone 1 {a:1}", "give 13 bow 1 {Damage:4}",
                "key r", "tick");
        // Each saved slot took the first match (10, 12, 13); hotbar slot 4 kept its bread.
        assertEquals("", item(10) + item(12) + item(13) + item(2));
    }

    @Test
    void layoutIsFiledPerServerAndAMissingOrMalformedFileHoldsNothing() throws Exception {
        Path config = gameDir.resolve("config/inventoryrefill");
        // The address's colon becomes an underscore in the file name.
        run("give 0 stone", "server play.example.net:25565");
        saveFromScreen();
        assertTrue(Files.exists(config.resolve("hotbar_play.example.net_25565.json")));
        // With neither singleplayer nor a server set, the save goes to hotbar_unknown.json, which
        // the next line overwrites with malformed text.
        client.singleplayer = false;
        client.server = null;
        saveFromScreen();
        Files.writeString(config.resolve("hotbar_unknown.json"), "{not json");
        run("give 0 air", "give 9 stone", "key r", "tick");
        assertEquals("", item(0));
        // Slot 9 still holds stone, because the failed refill moved nothing.
        run("server play.example.net:25565", "key r", "tick");
        assertEquals("stone", item(0));
        // No layout was saved for this address, so the refill leaves slot 0 empty.
        run("server other.example.net", "give 0 air", "give 9 stone", "key r", "tick");
        assertEquals("", item(0));
    }
}
