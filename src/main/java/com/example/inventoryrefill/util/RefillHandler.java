/*
 * Moves items from inventory slots 9-35 into the hotbar so each of slots 0-8 again holds what
 * HotbarState saved for it. refill walks all nine slots in one pass, while refillOne stops after
 * the first move so its caller can pace moves across ticks. Both find a source with
 * findMatchingSlot, compare stacks with matches and issue the move through performSwap.
 */
package com.example.inventoryrefill.util;

import java.util.Objects;

import net.minecraft.class_1661;
import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_310;
import net.minecraft.class_746;

public class RefillHandler {

    public static void refill(class_746 player) {
        class_1661 inv = player.method_31548();
        class_310 client = class_310.method_1551();

        // Best-effort: For each hotbar slot, if it doesn't match
        // saved,
        // find the saved item in main inventory and swap it in.

        for (int i = 0; i < 9; i++) {
            class_1799 savedStack = HotbarState.getSavedStack(i);
            if (savedStack.method_7960())
                continue;

            class_1799 currentStack = inv.method_5438(i);
            // A slot is refilled when empty or holding something other than the saved stack; a
            // slot that already matches is left alone.
            if (currentStack.method_7960() || !matches(currentStack, savedStack)) {
                // Find item in main inventory (slots 9-35)
                int foundSlot = findMatchingSlot(inv, savedStack);

                // -1 means no match in slots 9-35, so this hotbar slot stays as it is.
                if (foundSlot != -1) {
                    // Perform the swap
                    performSwap(client, player, i, foundSlot);
                }
            }
        }
    }

    // Returns true if a refill action was performed, false if no refill needed or
    // nothing to do.
    public static boolean refillOne(class_746 player) {
        class_1661 inv = player.method_31548();
        class_310 client = class_310.method_1551();

        // Scanning from 0 handles the lowest fixable slot first; slots without a source are
        // skipped rather than ending the scan.
        for (int i = 0; i < 9; i++) {
            class_1799 savedStack = HotbarState.getSavedStack(i);
            if (savedStack.method_7960())
                continue;

            class_1799 currentStack = inv.method_5438(i);
            if (currentStack.method_7960() || !matches(currentStack, savedStack)) {
                int foundSlot = findMatchingSlot(inv, savedStack);
                if (foundSlot != -1) {
                    performSwap(client, player, i, foundSlot);
                    return true; // Refilled one slot
                }
            }
        }
        return false; // Nothing to refill
    }

    private static int findMatchingSlot(class_1661 inv, class_1799 savedStack) {
        // Indices below 9 and from 36 on are never sources, and the first match found wins.
        for (int j = 9; j < 36; j++) {
            class_1799 stack = inv.method_5438(j);
            if (matches(stack, savedStack)) {
                return j;
            }
        }
        return -1;
    }

    /**
     * The index from 9-35 is passed unchanged as the slot id with container id 0, and the hotbar
     * index 0-8 is the button for field_7791; nothing is sent when field_1761 is null.
     */
    private static void performSwap(class_310 client, class_746 player, int hotbarSlot, int serverSlotId) {
        if (client.field_1761 != null) {
            client.field_1761.method_2906(0, serverSlotId, hotbarSlot, class_1713.field_7791, player);
        }
    }

    private static boolean matches(class_1799 candidate, class_1799 saved) {
        if (candidate.method_7909() != saved.method_7909())
            return false;

        // Non-damageable items need identical tags, null included, so an untagged stack never
        // matches a tagged one.
        if (!candidate.method_7909().method_7846()) {
            return Objects.equals(candidate.method_7969(), saved.method_7969());
        } else {
            // For damageable items, ignore 'Damage' tag in NBT comparison
            class_2487 cTag = candidate.method_7985() ? candidate.method_7969().method_10553()
                    : new class_2487();
            class_2487 sTag = saved.method_7985() ? saved.method_7969().method_10553()
                    : new class_2487();
            // Missing tags become empty compounds and Damage is removed from both, so two tools
            // differing only in Damage compare equal.
            cTag.method_10551("Damage");
            sTag.method_10551("Damage");
            return cTag.equals(sTag);
        }
    }
}
