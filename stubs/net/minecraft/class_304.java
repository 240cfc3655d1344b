// Stand-in for the game's KeyBinding: counts the presses of its key.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    public static final List<class_304> KEYS = new ArrayList<>();
    private final int code;
    private int timesPressed;

    /**
     * This stub ignores the translation key, type and category, whereas the game's KeyBinding
     * stores them.
     */
    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.code = code;
    }

    public static void onKeyPressed(int code) {
        KEYS.stream().filter(key -> key.code == code).forEach(key -> key.timesPressed++);
    }

    public boolean method_1436() {
        if (timesPressed == 0) {
            return false;
        }
        timesPressed--;
        return true;
    }

    public boolean method_1417(int keyCode, int scanCode) {
        return keyCode == code;
    }
}
