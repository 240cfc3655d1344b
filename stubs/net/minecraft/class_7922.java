// Stand-in for the game's DefaultedRegistry of items: air stands for an unknown id.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_7922 {
    private final Map<String, class_1792> items = new HashMap<>();

    /** An id ending in "*" names a damageable item. */
    class_7922(String... ids) {
        for (String id : ids) {
            String name = "minecraft:" + id.replace("*", "");
            items.put(name, new class_1792(name, id.endsWith("*")));
        }
    }

    public class_2960 method_10221(class_1792 item) {
        return new class_2960(item.id());
    }

    public class_1792 method_10223(class_2960 id) {
        return items.getOrDefault(id.toString(), items.get("minecraft:air"));
    }
}
