// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.level.block.state.BlockState;

public record Player(boolean creative, ItemStack mainHand) {
    public boolean isCreative() { return creative; }
    public ItemStack getMainHandItem() { return mainHand; }

    /**
     * Unlike Minecraft, ignores tool tier here.
     */
    public boolean hasCorrectToolForDrops(BlockState state) {
        return mainHand.getItem() instanceof PickaxeItem && state.is("minecraft:mineable/pickaxe");
    }
}
