// Stand-in for the game's ItemStack: an item, a count and a tag that may be null.
package net.minecraft;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(class_7923.field_41178.method_10223(new class_2960("air")));
    private final class_1792 item;
    private class_2487 nbt;
    public int count = 1;

    public class_1799(class_1792 item) {
        this.item = item;
    }

    public boolean method_7960() {
        return item == field_8037.item || count <= 0;
    }

    public class_1792 method_7909() {
        return item;
    }

    public class_2487 method_7969() {
        return nbt;
    }

    public boolean method_7985() {
        return nbt != null;
    }

    public void method_7980(class_2487 nbt) {
        this.nbt = nbt;
    }
}
