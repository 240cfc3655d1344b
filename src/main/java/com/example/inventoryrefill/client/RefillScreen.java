/*
 * Screen whose init adds two centred buttons: Save Hotbar passes the client's current inventory to
 * HotbarState.saveHotbar, and Refill closes the screen and then sets InventoryRefillClient's
 * countdown.
 */
package com.example.inventoryrefill.client;

import com.example.inventoryrefill.util.HotbarState;

import net.minecraft.class_2561;
import net.minecraft.class_4185;
import net.minecraft.class_437;

/**
 * Saves the hotbar layout, or closes and schedules one full refill five ticks later.
 */
public class RefillScreen extends class_437 {
    public RefillScreen() {
        super(class_2561.method_30163("Inventory Refill"));
    }

    @Override
    protected void method_25426() {
        // Centres the 100-wide buttons: at width 320, x is 160 - 50 = 110.
        int x = this.field_22789 / 2 - 50;
        int y = this.field_22790 / 2;
        this.method_37063(class_4185.method_46430(class_2561.method_30163("Save Hotbar"),
                button -> HotbarState.saveHotbar(this.field_22787.field_1724.method_31548()))
                .method_46434(x, y - 24, 100, 20).method_46431());
        this.method_37063(class_4185.method_46430(class_2561.method_30163("Refill"), button -> {
            this.method_25419();
            // The test expects the refill to happen on the fifth client tick after the click, not
            // the fourth.
            InventoryRefillClient.scheduledRefillTicks = 5;
        }).method_46434(x, y + 4, 100, 20).method_46431());
    }
}
