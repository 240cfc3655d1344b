// Stand-in for the game's StringNbtReader: reads a compound's text form with adventure-nbt.
package net.minecraft;

import java.io.IOException;
import net.kyori.adventure.nbt.TagStringIO;

public class class_2522 {
    public static class_2487 method_10718(String text) throws IOException {
        return new class_2487(TagStringIO.get().asCompound(text));
    }
}
