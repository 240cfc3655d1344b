// Stand-in for the game's SlotActionType: only SWAP.
package net.minecraft;

public enum class_1713 {
    field_7791
}
