/*
 * Adds bonus drops when a player breaks an ore-tagged block on a server level while holding an
 * InsanePickaxeItem. A chain of guards in onBlockBreak runs first: null player, m_7500_, tool
 * type, server level, ore tag, m_36298_ and the enchantment check. Then pick draws between one and
 * MAX_ROLLS entries from the weighted POOL, and each drawn stack is spawned at the broken block's
 * position.
 */
package com.welmevex.insanepickaxe;

import net.minecraft.core.BlockPos;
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
import net.minecraftforge.common.Tags;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Server-side ore drop bonus. When a non-creative player breaks an ore block
 * with the Insane Pickaxe, 1-3 independent entries are rolled from a weighted
 * pool and spawned as item entities at the block position.
 */
@Mod.EventBusSubscriber(modid = "insanepickaxe")
public class OreEvents {

    /**
     * The min and max values are an inclusive count range, so max must not be below min.
     */
    private record Bonus(Item item, int weight, int min, int max) {}

    private static final Bonus[] POOL = new Bonus[]{
            new Bonus(Items.f_42413_, 20, 1, 3),
            new Bonus(Items.f_151051_, 18, 1, 3),
            new Bonus(Items.f_151050_, 16, 1, 2),
            new Bonus(Items.f_151053_, 12, 1, 2),
            new Bonus(Items.f_42451_, 14, 1, 4),
            new Bonus(Items.f_42534_, 12, 1, 4),
            new Bonus(Items.f_42692_, 10, 1, 2),
            new Bonus(Items.f_42616_, 4, 1, 1),
            new Bonus(Items.f_42415_, 5, 1, 1),
    };

    /**
     * TOTAL_WEIGHT is derived once from POOL and currently sums to 111, so pick stays correct when
     * entries are added or reweighted.
     */
    private static final int TOTAL_WEIGHT;
    static {
        int s = 0;
        for (Bonus b : POOL) s += b.weight;
        TOTAL_WEIGHT = s;
    }

    private static final int MAX_ROLLS = 3;

    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        Player player = event.getPlayer();
        if (player == null || player.m_7500_()) return;

        ItemStack tool = player.m_21205_();
        if (!(tool.m_41720_() instanceof InsanePickaxeItem)) return;

        if (!(event.getLevel() instanceof ServerLevel level)) return;

        BlockState state = event.getState();
        if (!state.m_204336_(Tags.Blocks.ORES)) return;

        // Only award the bonus when the block would actually drop with this tool.
        if (!player.m_36298_(state)) return;

        // No bonus when the tool carries Fortune.
        if (EnchantmentHelper.m_44843_(Enchantments.f_44985_, tool) > 0) return;

        BlockPos pos = event.getPos();
        RandomSource rand = level.m_213780_();
        // With MAX_ROLLS at 3 this gives 1, 2 or 3 rolls, and each roll may pick the same entry
        // again.
        int rolls = 1 + rand.m_188503_(MAX_ROLLS);
        for (int i = 0; i < rolls; i++) {
            Bonus bonus = pick(rand);
            // For an entry with min 1 and max 4, the offset is drawn from a bound of 4, giving a
            // count from 1 to 4.
            int count = bonus.min + rand.m_188503_(bonus.max - bonus.min + 1);
            Block.m_49840_(level, pos, new ItemStack(bonus.item, count));
        }
    }

    private static Bonus pick(RandomSource rand) {
        // This walks cumulative weights. For example, r=25 minus 20 leaves 5, and minus 18 goes
        // negative, so the second entry is chosen.
        int r = rand.m_188503_(TOTAL_WEIGHT);
        for (Bonus b : POOL) {
            r -= b.weight;
            if (r < 0) return b;
        }
        // This is reached only if r is not below TOTAL_WEIGHT.
        return POOL[0];
    }
}
