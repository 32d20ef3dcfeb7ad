/*
 * Posts registration and tab-building events on a mod bus handed to InsanePickaxe and prints the
 * tab's item ids. It then registers OreEvents on a second bus and, for each argument, posts a
 * break by a survival player holding the pickaxe, printing the stacks that block's level
 * collected.
 */
import com.welmevex.insanepickaxe.InsanePickaxe;
import com.welmevex.insanepickaxe.OreEvents;
import java.util.Random;
import java.util.Set;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.neoforge.common.Tags;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.level.block.BreakBlockEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

// Does the host's part: loads the mod, then breaks each block named in args.
public class Example {

    public static void main(String[] args) {
        var modBus = BusBuilder.builder().build();
        new InsanePickaxe(modBus);
        modBus.post(new RegisterEvent());
        var tab = modBus.post(new BuildCreativeModeTabContentsEvent(CreativeModeTabs.TOOLS_AND_UTILITIES));
        System.out.println("Tools & Utilities: " + tab.getItems().stream().map(Example::id).toList());

        var gameBus = BusBuilder.builder().build();
        gameBus.register(OreEvents.class);
        var player = new Player(false, new ItemStack(InsanePickaxe.INSANE_PICKAXE.get(), 1));
        for (String block : args) {
            // Only names ending in _ore get the ores and pickaxe-mineable tags, so iron_ore can
            // earn a bonus while stone has no tags and prints no bonus.
            var state = new BlockState(block.endsWith("_ore") ? Set.of(Tags.Blocks.ORES, "minecraft:mineable/pickaxe") : Set.of());
            // A fresh level per block keeps each drop list separate, and the unseeded Random makes
            // results differ between runs.
            var level = new ServerLevel(new Random()::nextInt);
            gameBus.post(new BreakBlockEvent(level, new BlockPos(0, 64, 0), state, player));
            var drops = level.getDrops().stream().map(stack -> id(stack.getItem()) + " x" + stack.getCount()).toList();
            System.out.println(block + ": " + (drops.isEmpty() ? "no bonus" : drops));
        }
    }

    /**
     * Linear reverse lookup by identity over the registry entries; an item never put there makes
     * orElseThrow throw.
     */
    private static String id(Object item) {
        return BuiltInRegistries.ITEM.entrySet().stream().filter(e -> e.getValue() == item).findFirst().orElseThrow().getKey();
    }
}
