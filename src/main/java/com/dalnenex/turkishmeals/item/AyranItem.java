/*
 * Gives an item a tooltip with one blue line of translated text that is the same for every stack
 * of the item.
 */
package com.dalnenex.turkishmeals.item;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;

/** The ayran drink; adds a formatted tooltip line. */
public class AyranItem extends Item {
    public AyranItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public void appendHoverText(ItemStack stack, Item.TooltipContext context, TooltipDisplay display, Consumer<Component> tooltip, TooltipFlag flag) {
        // Ignores the stack, context, display and flag arguments, so every stack shows this one
        // line.
        tooltip.accept(tooltipLine());
    }

    private static Component tooltipLine() {
        // The text comes from the client's language files by this key; if the key has no entry,
        // the raw key is shown.
        return Component.translatable("item.turkish_meals.ayran.tooltip").withStyle(ChatFormatting.BLUE);
    }
}
