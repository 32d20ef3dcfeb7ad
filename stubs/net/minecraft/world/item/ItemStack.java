// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.Map;

/**
 * Compares by value, unlike Minecraft's ItemStack.
 */
public record ItemStack(Item item, int count, Map<String, Integer> enchantments) {
    public ItemStack(Item item, int count) { this(item, count, Map.of()); }
    public Item getItem() { return item; }
    public int getCount() { return count; }
}
