/*
 * Adds random bonus resource drops when a non-creative player breaks an ore block with an
 * InsanePickaxeItem on the server. The break handler filters the event, then draws one to three
 * entries from a fixed weighted pool and spawns each at the broken block's position. Each entry is
 * chosen by a cumulative-weight walk over POOL against TOTAL_WEIGHT, and its stack size is random
 * within the entry's range.
 */
package com.welmevex.insanepickaxe;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.Tags;
import net.neoforged.neoforge.event.level.block.BreakBlockEvent;

@EventBusSubscriber(modid = "insanepickaxe")
public class OreEvents {

    private record Bonus(Item item, int weight, int min, int max) {}

    private static final Bonus[] POOL = {
        new Bonus(Items.COAL,           20, 1, 3),
        new Bonus(Items.RAW_COPPER,     18, 1, 3),
        new Bonus(Items.RAW_IRON,       16, 1, 2),
        new Bonus(Items.RAW_GOLD,       12, 1, 2),
        new Bonus(Items.REDSTONE,       14, 1, 4),
        new Bonus(Items.LAPIS_LAZULI,   12, 1, 4),
        new Bonus(Items.QUARTZ,         10, 1, 2),
        new Bonus(Items.EMERALD,         4, 1, 1),
        new Bonus(Items.DIAMOND,         5, 1, 1),
    };

    /**
     * Sum of all POOL weights, 111 with the current entries; it must stay positive because it is
     * the bound passed to nextInt.
     */
    private static final int TOTAL_WEIGHT;

    static {
        int total = 0;
        for (Bonus b : POOL) total += b.weight();
        TOTAL_WEIGHT = total;
    }

    @SubscribeEvent
    public static void onBlockBreak(BreakBlockEvent event) {
        // A cancelled break gives no bonus.
        if (event.isCanceled()) return;

        Player player = event.getPlayer();
        if (player == null || player.isCreative()) return;

        ItemStack tool = player.getMainHandItem();
        if (!(tool.getItem() instanceof InsanePickaxeItem)) return;
        if (!(event.getLevel() instanceof ServerLevel level)) return;

        BlockState state = event.getState();
        if (!state.is(Tags.Blocks.ORES)) return;
        if (!player.hasCorrectToolForDrops(state)) return;
        // Silk Touch at any level skips the bonus.
        if (EnchantmentHelper.getItemEnchantmentLevel(level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.SILK_TOUCH), tool) > 0) return;

        BlockPos pos = event.getPos();
        RandomSource rand = level.getRandom();
        int rolls = 1 + rand.nextInt(MAX_ROLLS); // 1–3 bonus drops
        for (int i = 0; i < rolls; i++) {
            Bonus bonus = pick(rand);
            // The range is inclusive: for redstone (1, 4) this is 1 plus nextInt(4), giving 1 to
            // 4.
            int count = bonus.min() + rand.nextInt(bonus.max() - bonus.min() + 1);
            Block.popResource(level, pos, new ItemStack(bonus.item(), count));
        }
    }

    private static final int MAX_ROLLS = 3;

    private static Bonus pick(RandomSource rand) {
        // A roll of 40 leaves 20 after coal and 2 after raw copper, then goes negative at raw
        // iron, which is returned.
        int roll = rand.nextInt(TOTAL_WEIGHT);
        for (Bonus b : POOL) {
            roll -= b.weight();
            if (roll < 0) return b;
        }
        // Reached only if the roll never goes negative, which cannot happen while TOTAL_WEIGHT
        // equals the sum of the weights.
        return POOL[0];
    }
}
