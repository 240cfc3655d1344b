// Stand-in for the game's Registries: an item registry of air and a handful of the game's items.
package net.minecraft;

public class class_7923 {
    public static final class_7922 field_41178 = new class_7922("air", "stone", "torch", "bread", "arrow",
            "diamond_sword*", "bow*");
}
