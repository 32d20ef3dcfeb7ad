// Stand-in for Minecraft.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.RegistryAccess;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    private final RandomSource random;
    private final List<ItemStack> drops = new ArrayList<>();

    public ServerLevel(RandomSource random) { this.random = random; }
    public RandomSource getRandom() { return random; }
    public RegistryAccess registryAccess() { return new RegistryAccess(); }
    /**
     * Minecraft spawns drops as entities; this stub only lists them.
     */
    public List<ItemStack> getDrops() { return drops; }
}
