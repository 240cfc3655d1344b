// Stand-in for the game's NbtCompound: an adventure-nbt compound, its text form TagStringIO's.
package net.minecraft;

import java.io.IOException;
import java.io.UncheckedIOException;
import net.kyori.adventure.nbt.CompoundBinaryTag;
import net.kyori.adventure.nbt.TagStringIO;

public class class_2487 {
    private CompoundBinaryTag tag;

    public class_2487() {
        this(CompoundBinaryTag.empty());
    }

    class_2487(CompoundBinaryTag tag) {
        this.tag = tag;
    }

    public class_2487 method_10553() {
        return new class_2487(tag);
    }

    public void method_10551(String key) {
        tag = tag.remove(key);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof class_2487 compound && tag.equals(compound.tag);
    }

    @Override
    public int hashCode() {
        return tag.hashCode();
    }

    @Override
    public String toString() {
        // A write failure surfaces here as UncheckedIOException; the game's own toString has no
        // such failure path.
        try {
            return TagStringIO.get().asString(tag);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
