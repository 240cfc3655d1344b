/*
 * Keeps the nine hotbar slots as item id and NBT text in a pretty-printed JSON file, one per
 * server, under the Fabric config directory. saveHotbar rebuilds the static map from the live
 * inventory and writes it, while getSavedStack reloads the file on every call and rebuilds a stack
 * from the stored strings. getConfigPath chooses the file each time, so the same calls read a
 * different file after the client switches server.
 */
package com.example.inventoryrefill.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1661;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2522;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_642;
import net.minecraft.class_7923;

public class HotbarState {
    public static class SavedSlot {
        public String itemId;
        public String nbt;

        public SavedSlot(String itemId, String nbt) {
            this.itemId = itemId;
            this.nbt = nbt;
        }
    }

    /**
     * Keys are hotbar indices 0-8; a missing key means that slot was empty when saved.
     */
    private static final Map<Integer, SavedSlot> savedHotbar = new HashMap<>();

    private static final Path CONFIG_DIR = FabricLoader.getInstance().getConfigDir().resolve("inventoryrefill");

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    /**
     * Every character outside letters, digits, dot, underscore and hyphen becomes an underscore,
     * so host:25565 turns into host_25565.
     */
    private static final Pattern INVALID_FILENAME_CHARS = Pattern
            .compile("[^a-zA-Z0-9._-]");

    private static String getCurrentServerId() {
        class_310 client = class_310.method_1551();
        if (client.method_1542()) {
            return "singleplayer";
        } else {
            class_642 serverInfo = client.method_1558();
            if (serverInfo != null) {
                String address = serverInfo.field_3761;
                return INVALID_FILENAME_CHARS.matcher(address).replaceAll("_");
            }
        }
        // Reached when method_1558 gives null, so all such sessions share hotbar_unknown.json.
        return "unknown";
    }

    private static Path getConfigPath() {
        String serverId = getCurrentServerId();
        // Create directories when needed
        if (!CONFIG_DIR.toFile().exists()) {
            // The mkdirs result is ignored; if it fails, the FileWriter in saveToDisk throws and
            // the stack trace is printed.
            CONFIG_DIR.toFile().mkdirs();
        }
        return CONFIG_DIR.resolve("hotbar_" + serverId + ".json");
    }

    public static void saveHotbar(class_1661 inventory) {
        // Clearing first means the file ends up holding exactly the non-empty slots among 0-8 at
        // this moment.
        savedHotbar.clear();
        for (int i = 0; i < 9; i++) {
            class_1799 stack = inventory.method_5438(i);
            if (!stack.method_7960()) {
                String id = class_7923.field_41178.method_10221(stack.method_7909()).toString();
                // The tag is kept as text only when method_7985 reports one, and it is parsed back
                // with class_2522 on load.
                String nbt = stack.method_7985() ? stack.method_7969().toString() : null;
                savedHotbar.put(i, new SavedSlot(id, nbt));
            } else {
                savedHotbar.remove(i);
            }
        }
        saveToDisk();
    }

    public static class_1799 getSavedStack(int slot) {
        // Reading on every call keeps results in step with the current server's file; a full
        // refill pass reads it nine times.
        loadFromDisk();

        SavedSlot saved = savedHotbar.get(slot);
        if (saved == null || saved.itemId == null)
            return class_1799.field_8037;

        class_1792 item = class_7923.field_41178.method_10223(new class_2960(saved.itemId));
        class_1799 stack = new class_1799(item);

        if (saved.nbt != null) {
            try {
                // If the text fails to parse, the stack is still returned with no tag applied.
                class_2487 nbt = class_2522.method_10718(saved.nbt);
                stack.method_7980(nbt);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return stack;
    }

    private static void saveToDisk() {
        Path path = getConfigPath(); // creates folder here
        try (FileWriter writer = new FileWriter(path.toFile())) {
            GSON.toJson(savedHotbar, writer);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void loadFromDisk() {
        Path path = getConfigPath();
        File file = path.toFile();

        // If file doesn't exist, treat as no saved hotbar and return safely.
        if (!file.exists()) {
            // Clearing here keeps slots loaded for a different server from being reused.
            savedHotbar.clear();
            return;
        }

        try (FileReader reader = new FileReader(file)) {
            try {
                Map<Integer, SavedSlot> loaded = GSON.fromJson(reader,
                        new TypeToken<Map<Integer, SavedSlot>>() {
                        }.getType());
                // Gson yields null for an empty file, which leaves the current map unchanged.
                if (loaded != null) {
                    savedHotbar.clear();
                    savedHotbar.putAll(loaded);
                }
            } catch (Exception ex) {
                // Malformed JSON or unexpected format - start with an empty hotbar
                savedHotbar.clear();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
