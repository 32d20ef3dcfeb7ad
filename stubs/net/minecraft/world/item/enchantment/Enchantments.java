// Stand-in for Minecraft.
package net.minecraft.world.item.enchantment;

public class Enchantments {
    /**
     * A ResourceKey in Minecraft, not a String.
     */
    public static final String SILK_TOUCH = "minecraft:silk_touch";
}
