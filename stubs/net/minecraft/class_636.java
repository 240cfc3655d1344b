// Stand-in for the game's ClientPlayerInteractionManager: SWAP exchanges inventory slot slotId
// and hotbar slot button.
package net.minecraft;

public class class_636 {
    public void method_2906(int syncId, int slotId, int button, class_1713 actionType, class_746 player) {
        class_1661 inventory = player.method_31548();
        class_1799 moved = inventory.method_5438(slotId);
        inventory.method_5447(slotId, inventory.method_5438(button));
        inventory.method_5447(button, moved);
    }
}
