/*
 * Registers one pickaxe item and lists it in the tools creative tab. The static deferred register
 * holds the item supplier until the constructor attaches it to the mod event bus, so the item is
 * created during registration, before the tab-building listener reads it through the holder.
 */
package com.welmevex.insanepickaxe;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tiers;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@Mod(InsanePickaxe.MODID)
public class InsanePickaxe {

    public static final String MODID = "insanepickaxe";

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(BuiltInRegistries.ITEM, MODID);

    /**
     * Diamond tier with a 1.0 attack damage bonus and a -2.8 attack speed modifier.
     */
    public static final DeferredHolder<Item, Item> INSANE_PICKAXE = ITEMS.register("insane_pickaxe",
            () -> new InsanePickaxeItem(new Item.Properties()
                    .attributes(PickaxeItem.createAttributes(Tiers.DIAMOND, 1.0f, -2.8f))));

    public InsanePickaxe(IEventBus modEventBus) {
        // Without this the holder never gets a value for addCreative to read.
        ITEMS.register(modEventBus);
        modEventBus.addListener(this::addCreative);
    }

    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        // The event fires per tab, so this check limits the item to one tab.
        if (event.getTabKey() == CreativeModeTabs.TOOLS_AND_UTILITIES) {
            event.accept(INSANE_PICKAXE.get());
        }
    }
}
