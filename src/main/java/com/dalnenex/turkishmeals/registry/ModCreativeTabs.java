package com.dalnenex.turkishmeals.registry;

import com.dalnenex.turkishmeals.platform.Registrar;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;

/**
 * The mod's single creative tab, placed after the spawn eggs tab and filled in
 * {@link ModItems#tabOrder()} order.
 */
public final class ModCreativeTabs {

    /** Filled by {@link #register}; read-only afterwards. */
    public static CreativeModeTab MAIN;

    private ModCreativeTabs() {}

    public static void register(final Registrar<CreativeModeTab> registrar) {
        // The icon and display items are suppliers that run only when the tab is built or shown.
        // ModItems fields are therefore read after item registration, not here. The tab lists
        // exactly tabOrder().
        MAIN = registrar.register("main", key -> builder()
                .title(Component.translatable("itemGroup.turkish_meals"))
                .icon(() -> new ItemStack(ModItems.LAHMACUN))
                .displayItems((parameters, output) -> ModItems.tabOrder().forEach(output::accept))
                .build());
    }

    private static CreativeModeTab.Builder builder() {
        return CreativeModeTab.builder()
                .withTabsBefore(CreativeModeTabs.SPAWN_EGGS);
    }
}
