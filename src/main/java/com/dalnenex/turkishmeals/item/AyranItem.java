package com.dalnenex.turkishmeals.item;

import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;

/** The ayran drink; adds a formatted tooltip line. */
public class AyranItem extends class_1792 {
    public AyranItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 display, Consumer<class_2561> tooltip, class_1836 flag) {
        // Adds the line on every tooltip build, whatever the stack, context or flag.
        tooltip.accept(tooltipLine());
    }

    /**
     * Builds a new component on every call, and the key carries the mod id turkish_meals.
     */
    private static class_2561 tooltipLine() {
        return class_2561.method_43471("item.turkish_meals.ayran.tooltip").method_27692(class_124.field_1078);
    }
}
