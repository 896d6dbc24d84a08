// Stand-in for Minecraft's item: keeps the id, components and craft remainder that its properties set.
package net.minecraft.world.item;

import java.util.function.Consumer;

import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.component.Compostable;
import net.minecraft.world.item.component.Consumable;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.storage.loot.providers.number.ints.ContextIntProviders;

public class Item implements ItemLike {

    private final Properties properties;

    /**
     * Accepts properties with no id, unlike Minecraft, which fails at construction; here a missing
     * id only surfaces in toString.
     */
    public Item(final Properties properties) {
        this.properties = properties;
    }

    @Override
    public Item asItem() {
        return this;
    }

    /**
     * Returns the live builder held by the properties, so later changes through it show in every
     * call; Minecraft's item returns a built component map instead.
     */
    public DataComponentMap.Builder components() {
        return properties.components;
    }

    public Item getCraftingRemainder() {
        return properties.craftRemainder;
    }

    public void appendHoverText(final ItemStack stack, final TooltipContext context, final TooltipDisplay display,
                                final Consumer<Component> tooltip, final TooltipFlag flag) {
    }

    @Override
    public String toString() {
        return properties.id.identifier().toString();
    }

    public interface TooltipContext {
    }

    public static class Properties {

        private ResourceKey<Item> id;
        private final DataComponentMap.Builder components = new DataComponentMap.Builder().set(DataComponents.MAX_STACK_SIZE, 64);
        private Item craftRemainder;

        public Properties setId(final ResourceKey<Item> key) {
            id = key;
            return this;
        }

        public Properties food(final FoodProperties food, final Consumable consumable) {
            components.set(DataComponents.FOOD, food).set(DataComponents.CONSUMABLE, consumable);
            return this;
        }

        public Properties usingConvertsTo(final Item item) {
            components.set(DataComponents.USE_REMAINDER, item);
            return this;
        }

        public Properties stacksTo(final int size) {
            components.set(DataComponents.MAX_STACK_SIZE, size);
            return this;
        }

        public Properties craftRemainder(final Item item) {
            craftRemainder = item;
            return this;
        }

        public Properties compostable(final ContextIntProviders chance) {
            components.set(DataComponents.COMPOSTABLE, new Compostable(chance));
            return this;
        }

        /** Names the item by the item prefix; the stand-in keeps no names. */
        public Properties useItemDescriptionPrefix() {
            return this;
        }
    }
}
