/*
 * A pickaxe fixed at diamond tier; callers supply only the item properties.
 */
package com.welmevex.insanepickaxe;

import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tiers;

public class InsanePickaxeItem extends PickaxeItem {

    public InsanePickaxeItem(Properties properties) {
        super(Tiers.DIAMOND, properties);
    }
}
