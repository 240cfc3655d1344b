// Stand-in for the game's main: calls the client entrypoints that fabric.mod.json names, as Fabric
// Loader does, then plays the commands read from standard input, one a line.
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import net.fabricmc.api.ClientModInitializer;
import net.minecraft.*;

public class Main {
    /**
     * This stub ignores the command-line arguments and reads text commands from standard input,
     * whereas the game's main parses its arguments to configure and launch the client.
     */
    public static void main(String[] args) throws Exception {
        start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null;)
            run(line);
    }

    public static void start() throws Exception {
        class_310 client = class_310.method_1551();
        client.field_1724 = new class_746();
        client.field_1761 = new class_636();
        try (Reader mod = new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"))) {
            for (JsonElement entrypoint : JsonParser.parseReader(mod).getAsJsonObject()
                    .getAsJsonObject("entrypoints").getAsJsonArray("client"))
                ((ClientModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance())
                        .onInitializeClient();
        }
    }

    public static void run(String line) {
        class_310 client = class_310.method_1551();
        class_1661 inventory = client.field_1724.method_31548();
        String[] words = line.trim().split(" +", 2);
        try {
            switch (words[0]) {
                case "singleplayer" -> {
                    client.singleplayer = true;
                    client.server = null;
                }
                case "server" -> {
                    client.server = new class_642(words[1]);
                    client.singleplayer = false;
                }
                case "give" -> {
                    String[] args = words[1].split(" +", 4);
                    class_2960 id = new class_2960(args[1]);
                    class_1799 stack = new class_1799(class_7923.field_41178.method_10223(id));
                    if (!stack.method_7909().id().equals(id.toString()))
                        throw new IllegalArgumentException();
                    stack.count = args.length > 2 ? Integer.parseInt(args[2]) : 1;
                    if (args.length > 3)
                        stack.method_7980(class_2522.method_10718(args[3]));
                    inventory.method_5447(Integer.parseInt(args[0]), stack);
                }
                case "key" -> {
                    if (!words[1].matches("[a-zA-Z]"))
                        throw new IllegalArgumentException();
                    client.keyPress(Character.toUpperCase(words[1].charAt(0)));
                }
                case "inventory" -> client.method_1507(new class_490(client.field_1724));
                case "close" -> client.method_1507(null);
                case "click" -> client.field_1755.buttons.stream().filter(b -> b.message().text().equals(words[1]))
                        .findFirst().orElseThrow().method_25306();
                case "tick" -> {
                    for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--)
                        client.tick();
                }
                case "show" -> {
                    class_437 screen = client.field_1755;
                    System.out.println("screen: " + (screen == null ? "none" : screen.title.text()));
                    for (int i = 0; i < 36; i++) {
                        class_1799 stack = inventory.method_5438(i);
                        if (!stack.method_7960())
                            System.out.println(i + " " + stack.method_7909().id() + " x" + stack.count
                                    + (stack.method_7985() ? " " + stack.method_7969() : ""));
                    }
                }
                default -> System.out.println("unknown command: " + words[0]);
            }
        } catch (Exception e) {
            System.out.println("bad argument: " + line);
        }
    }
}
