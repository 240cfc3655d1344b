// Stand-in for the game's Item: its id and whether it takes damage.
package net.minecraft;

public record class_1792(String id, boolean damageable) {
    public boolean method_7846() {
        return damageable;
    }
}
