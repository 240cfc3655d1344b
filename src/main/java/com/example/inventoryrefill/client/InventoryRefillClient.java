/*
 * Registers two key bindings and runs all refill work from one end-of-tick callback that calls
 * RefillHandler. The refill key triggers one immediate full pass from the tick callback, but
 * pressed inside a class_490 screen it only sets isRefilling, after which later ticks refill one
 * slot at a time until RefillHandler.refillOne reports nothing left. The static fields are shared
 * between the tick callback and that screen key listener.
 */
package com.example.inventoryrefill.client;

import com.example.inventoryrefill.util.RefillHandler;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenKeyboardEvents;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import net.minecraft.class_490;
import org.lwjgl.glfw.GLFW;

public class InventoryRefillClient implements ClientModInitializer {
    public static class_304 openGuiKey;
    public static class_304 refillKey;
    /**
     * -1 means idle; a value of 3 counts down to 2, 1, then 0 and fires one full refill on the
     * third tick before resetting to -1.
     */
    static int scheduledRefillTicks = -1;
    private static boolean isRefilling = false;
    /**
     * Reset to 8 after each successful move, so moves land nine ticks apart: eight ticks count
     * down and the ninth moves.
     */
    private static int refillTimer = 0;

    @Override
    public void onInitializeClient() {
        openGuiKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.inventoryrefill.open_gui",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_G,
                "category.inventoryrefill.title"
        ));

        refillKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.inventoryrefill.refill",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_R,
                "category.inventoryrefill.title"));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (openGuiKey.method_1436()) {
                client.method_1507(new RefillScreen());
            }
            if (refillKey.method_1436()) {
                // The full pass runs only when field_1724 is non-null and field_1755 is null;
                // otherwise this press does nothing.
                if (client.field_1724 != null && client.field_1755 == null) {
                    RefillHandler.refill(client.field_1724);
                    client.field_1724.method_7353(class_2561.method_30163("Refill attempting..."), true);
                }
            }
            if (scheduledRefillTicks > 0) {
                scheduledRefillTicks--;
                if (scheduledRefillTicks == 0) {
                    if (client.field_1724 != null) {
                        RefillHandler.refill(client.field_1724);
                        client.field_1724.method_7353(class_2561.method_30163("Refill attempting..."), true);
                    }
                    // Reset even when field_1724 was null, so a scheduled refill is dropped rather
                    // than retried.
                    scheduledRefillTicks = -1;
                }
            }

            if (isRefilling) {
                if (refillTimer > 0) {
                    refillTimer--;
                } else {
                    if (client.field_1724 != null) {
                        boolean didRefill = RefillHandler.refillOne(client.field_1724);
                        if (didRefill) {
                            refillTimer = 8;
                        } else {
                            // No hotbar slot both differed from its saved stack and had a match in
                            // slots 9-35, so the sequence ends.
                            isRefilling = false;
                            client.field_1724.method_7353(class_2561.method_30163("Refill Tamamlandı"), true);
                        }
                    } else {
                        isRefilling = false;
                    }
                }
            }
        });

        ScreenEvents.BEFORE_INIT.register((client, screen, scaledWidth, scaledHeight) -> {
            if (screen instanceof class_490) {
                // A listener is added to each class_490 screen before it initialises; zeroing
                // refillTimer below makes the first single-slot move happen on the next tick.
                ScreenKeyboardEvents.afterKeyPress(screen).register((_screen, key, scancode, modifiers) -> {
                    if (refillKey.method_1417(key, scancode)) {
                        isRefilling = true;
                        refillTimer = 0;
                        client.field_1724.method_7353(class_2561.method_30163("Starting sequential refill..."), true);
                    }
                });
            }
        });
    }
}
