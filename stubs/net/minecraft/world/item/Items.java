// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;

public class Items {
    /**
     * Only nine items here; Minecraft's Items defines every vanilla item.
     */
    public static final Item COAL = register("coal"), RAW_COPPER = register("raw_copper"),
            RAW_IRON = register("raw_iron"), RAW_GOLD = register("raw_gold"), REDSTONE = register("redstone"),
            LAPIS_LAZULI = register("lapis_lazuli"), QUARTZ = register("quartz"), EMERALD = register("emerald"),
            DIAMOND = register("diamond");

    private static Item register(String name) {
        Item item = new Item(new Item.Properties());
        BuiltInRegistries.ITEM.put("minecraft:" + name, item);
        return item;
    }
}
