// Stand-in for Minecraft.
package net.minecraft.world.item;

public class CreativeModeTabs {
    /**
     * Minecraft uses a ResourceKey, not a String.
     */
    public static final String TOOLS_AND_UTILITIES = "minecraft:tools_and_utilities";
}
