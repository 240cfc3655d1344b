// Stand-in for the game's MinecraftClient: the player, the open screen and where the player
// plays; it runs client ticks and key presses.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenKeyboardEvents;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_746 field_1724;
    public class_437 field_1755;
    public class_636 field_1761;
    public boolean singleplayer = true;
    public class_642 server;

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) {
            // Here screens are always set up at 320 by 240, whereas the game uses the window's
            // scaled size.
            screen.method_25423(this, 320, 240);
        }
    }

    public boolean method_1542() {
        return singleplayer;
    }

    public class_642 method_1558() {
        return server;
    }

    public void tick() {
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }

    public void keyPress(int key) {
        class_437 screen = field_1755;
        if (screen == null) {
            class_304.onKeyPressed(key);
        } else {
            screen.method_25404(key, 0, 0);
            ScreenKeyboardEvents.afterKeyPress(screen).invoker().afterKeyPress(screen, key, 0, 0);
        }
    }
}
