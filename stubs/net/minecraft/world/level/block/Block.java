// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;

public class Block {
    /**
     * Records it; Minecraft spawns an item entity.
     */
    public static void popResource(ServerLevel level, BlockPos pos, ItemStack stack) { level.getDrops().add(stack); }
}
