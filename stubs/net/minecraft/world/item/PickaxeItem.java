// Stand-in for Minecraft.
package net.minecraft.world.item;

public class PickaxeItem extends Item {
    /**
     * Tier ignored here, unlike Minecraft.
     */
    public PickaxeItem(Tiers tier, Properties properties) { super(properties); }

    public static float[] createAttributes(Tiers tier, float attackDamage, float attackSpeed) {
        return new float[] {attackDamage, attackSpeed};
    }
}
