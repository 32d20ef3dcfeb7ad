/*
 * Tests the mod without a running game. JUnit builds a new instance per test, so each test gets a
 * fresh mod bus, on which the mod is constructed and RegisterEvent posted, and a fresh game bus
 * carrying OreEvents. Break events run against a ServerLevel with a scripted random source, and
 * the stacks it collected are compared with the expected ones.
 */
package com.welmevex.insanepickaxe;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayDeque;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.Tags;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.level.block.BreakBlockEvent;
import net.neoforged.neoforge.registries.RegisterEvent;
import org.junit.jupiter.api.Test;

class InsanePickaxeTest {

    /**
     * The ores tag passes the handler's ore check and the pickaxe-mineable tag passes
     * Player.hasCorrectToolForDrops; an ore needs both.
     */
    static final Set<String> ORE = Set.of(Tags.Blocks.ORES, "minecraft:mineable/pickaxe");

    final IEventBus modBus = BusBuilder.builder().build();
    final IEventBus gameBus = BusBuilder.builder().build();

    InsanePickaxeTest() {
        new InsanePickaxe(modBus);
        // Posted here, before any test body, so the pickaxe is in the item registry whenever
        // pickaxe() or the registry lookup runs.
        modBus.post(new RegisterEvent());
        gameBus.register(OreEvents.class);
    }

    static ItemStack pickaxe() {
        return new ItemStack(InsanePickaxe.INSANE_PICKAXE.get(), 1);
    }

    static BreakBlockEvent breakEvent(Level level, Set<String> tags, boolean creative, ItemStack tool) {
        return new BreakBlockEvent(level, new BlockPos(0, 64, 0), new BlockState(tags), new Player(creative, tool));
    }

    @Test
    void loadingTheModRegistersThePickaxe() {
        assertInstanceOf(InsanePickaxeItem.class, BuiltInRegistries.ITEM.get("insanepickaxe:insane_pickaxe"));
    }

    @Test
    void onlyToolsAndUtilitiesGetsThePickaxe() {
        var tools = modBus.post(new BuildCreativeModeTabContentsEvent(CreativeModeTabs.TOOLS_AND_UTILITIES));
        var combat = modBus.post(new BuildCreativeModeTabContentsEvent("minecraft:combat"));
        assertEquals(List.of(InsanePickaxe.INSANE_PICKAXE.get()), tools.getItems());
        assertEquals(List.of(), combat.getItems());
    }

    @Test
    void breakingAnOreDropsWeightedBonusStacks() {
        // 3 rolls: 25 passes coal (20) to raw copper, 3 of it; 110, the last, is diamond; 0 is coal.
        ArrayDeque<Integer> rolls = new ArrayDeque<>(List.of(2, 25, 2, 110, 0, 0, 0));
        // Hands out the queued values in order and fails if one is not below the requested bound,
        // so it also checks the bounds 3, 111, 3, 111, 1, 111 and 3. An eighth call fails on the
        // empty queue.
        ServerLevel level = new ServerLevel(bound -> {
            assertTrue(rolls.peek() < bound);
            return rolls.remove();
        });
        gameBus.post(breakEvent(level, ORE, false, pickaxe()));
        // ItemStack is a record here, so equality is by item, count and enchantments; the order
        // follows the rolls.
        assertEquals(List.of(new ItemStack(Items.RAW_COPPER, 3), new ItemStack(Items.DIAMOND, 1),
                new ItemStack(Items.COAL, 1)), level.getDrops());
    }

    @Test
    void noBonusWhenAGuardFails() {
        // Always returning 0 gives one roll, coal, count 1+0=1, so any break that got past the
        // guards would add a coal stack and fail the final check.
        ServerLevel level = new ServerLevel(bound -> 0);
        // In order, the posts meet the creative, tool-type, server-level, ore-tag, correct-tool
        // and Silk Touch guards.
        gameBus.post(breakEvent(level, ORE, true, pickaxe()));
        gameBus.post(breakEvent(level, ORE, false, new ItemStack(new PickaxeItem(Tiers.DIAMOND, new Item.Properties()), 1)));
        gameBus.post(breakEvent(new Level(), ORE, false, pickaxe()));
        gameBus.post(breakEvent(level, Set.of("minecraft:mineable/pickaxe"), false, pickaxe()));
        gameBus.post(breakEvent(level, Set.of(Tags.Blocks.ORES), false, pickaxe()));
        gameBus.post(breakEvent(level, ORE, false, new ItemStack(pickaxe().getItem(), 1, Map.of(Enchantments.SILK_TOUCH, 1))));
        // The bus skips canceled events.
        BreakBlockEvent canceled = breakEvent(level, ORE, false, pickaxe());
        canceled.setCanceled(true);
        // Called directly so the handler's own isCanceled check, not the bus, is what stops it.
        OreEvents.onBlockBreak(canceled);
        assertEquals(List.of(), level.getDrops());
    }
}
