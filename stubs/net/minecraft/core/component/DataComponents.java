// Stand-in for Minecraft's item component types that the mod's items set.
package net.minecraft.core.component;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.component.Compostable;
import net.minecraft.world.item.component.Consumable;

public final class DataComponents {

    public static final DataComponentType<Integer> MAX_STACK_SIZE = new DataComponentType<>();
    public static final DataComponentType<FoodProperties> FOOD = new DataComponentType<>();
    public static final DataComponentType<Consumable> CONSUMABLE = new DataComponentType<>();
    /**
     * A bare Item here; Minecraft's USE_REMAINDER holds a UseRemainder with an item stack.
     */
    public static final DataComponentType<Item> USE_REMAINDER = new DataComponentType<>();
    public static final DataComponentType<Compostable> COMPOSTABLE = new DataComponentType<>();

    private DataComponents() {}
}
