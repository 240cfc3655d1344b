// Stand-in for Fabric API's ScreenKeyboardEvents: each screen's own event after it handled a key.
package net.fabricmc.fabric.api.client.screen.v1;

import java.util.Map;
import java.util.WeakHashMap;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_437;

public final class ScreenKeyboardEvents {
    private static final Map<class_437, Event<AfterKeyPress>> AFTER_KEY_PRESS = new WeakHashMap<>();

    public static Event<AfterKeyPress> afterKeyPress(class_437 screen) {
        // Any screen gets an event here; Fabric throws for a screen not yet initialized.
        return AFTER_KEY_PRESS.computeIfAbsent(screen, s -> new Event<>(listeners -> (sc, key, scancode, modifiers) ->
                listeners.forEach(l -> l.afterKeyPress(sc, key, scancode, modifiers))));
    }

    public interface AfterKeyPress {
        void afterKeyPress(class_437 screen, int key, int scancode, int modifiers);
    }
}
