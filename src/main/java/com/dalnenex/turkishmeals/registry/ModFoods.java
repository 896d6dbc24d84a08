package com.dalnenex.turkishmeals.registry;

import java.util.function.Supplier;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.Consumable;
import net.minecraft.world.item.component.Consumables;
import net.minecraft.world.item.consume_effects.ApplyStatusEffectsConsumeEffect;
import net.minecraft.world.item.consume_effects.RemoveStatusEffectsConsumeEffect;

import org.jetbrains.annotations.Nullable;

/**
 * The mod's food table and consume-time wiring: one {@link Food} record per
 * item, applied to item properties by {@link #apply}.
 */
public final class ModFoods {

    private ModFoods() {}

    /**
     * Arguments are nutrition and saturation modifier. For example, food(2, 0.3F) restores 2
     * hunger points and 2 × 0.3 × 2 = 1.2 saturation.
     */
    public static final Food TOMATO = food(2, 0.3F);
    public static final Food WHITE_CHEESE = food(3, 0.5F);

    // Dairy: ayran is a drink that can be had at full hunger and cures hunger.
    public static final Food YOGURT = food(4, 0.5F).leaves(Items.BOWL);
    /**
     * Each builder call returns a new copy and sets a different field, so the order of the chain
     * does not matter.
     */
    public static final Food AYRAN = food(2, 0.5F).edibleWhenFull().drunk().curingHunger().leaves(Items.GLASS_BOTTLE);

    public static final Food BAZLAMA = food(4, 0.6F);
    public static final Food SIMIT = food(5, 0.75F);
    public static final Food GOZLEME = food(7, 0.7F);

    public static final Food PIDE = food(8, 0.7F);
    public static final Food RAW_LAHMACUN = food(2, 0.3F);
    public static final Food LAHMACUN = food(6, 0.6F);
    public static final Food RAW_KEBAP = food(3, 0.3F);
    public static final Food KEBAP = food(9, 0.8F).leaves(Items.STICK);
    public static final Food RAW_KOFTE = food(2, 0.3F);
    public static final Food KOFTE = food(5, 0.8F);
    public static final Food DONER = food(10, 0.8F);
    public static final Food MANTI = food(9, 0.75F).leaves(Items.BOWL);
    public static final Food MENEMEN = food(7, 0.65F).leaves(Items.BOWL);

    // Five seconds (100 ticks) of Regeneration I.
    public static final Food TARHANA_SOUP = food(7, 0.7F).leaves(Items.BOWL)
            .effect(() -> new MobEffectInstance(MobEffects.REGENERATION, 100, 0));

    // Desserts: quick to eat.
    public static final Food BAKLAVA = food(3, 0.3F).quick();
    public static final Food LOKUM = food(2, 0.25F).quick();

    /** The base food shape: not always edible, not fast, no drink, no effects, no leftover. */
    private static Food food(final int nutrition, final float saturationModifier) {
        // The boolean arguments follow the record order: alwaysEdible, fast, drink, curesHunger.
        // Leftover and effect start as null.
        return new Food(nutrition, saturationModifier, false, false, false, false, null, null);
    }

    /**
     * A food's tuning; the builder methods return modified copies.
     */
    public record Food(int nutrition, float saturationModifier, boolean alwaysEdible, boolean fast,
                       boolean drink, boolean curesHunger, @Nullable Item leftover,
                       @Nullable Supplier<MobEffectInstance> effect) {
        /**
         * Each builder method returns a new record and leaves the receiver unchanged, so the
         * shared constants are never altered.
         */
        Food edibleWhenFull() {
            return new Food(nutrition, saturationModifier, true, fast, drink, curesHunger, leftover, effect);
        }

        Food quick() {
            return new Food(nutrition, saturationModifier, alwaysEdible, true, drink, curesHunger, leftover, effect);
        }

        Food drunk() {
            return new Food(nutrition, saturationModifier, alwaysEdible, fast, true, curesHunger, leftover, effect);
        }

        Food curingHunger() {
            return new Food(nutrition, saturationModifier, alwaysEdible, fast, drink, true, leftover, effect);
        }

        Food leaves(final Item item) {
            return new Food(nutrition, saturationModifier, alwaysEdible, fast, drink, curesHunger, item, effect);
        }

        /**
         * The effect is a supplier, so each apply call creates a fresh MobEffectInstance instead
         * of sharing one.
         */
        Food effect(final Supplier<MobEffectInstance> newEffect) {
            return new Food(nutrition, saturationModifier, alwaysEdible, fast, drink, curesHunger, leftover, newEffect);
        }
    }

    /**
     * Applies a food to an item's properties: nutrition and saturation as the food
     * component, eating time, status effect and hunger cure as the consumable, and
     * the leftover item as the conversion target.
     */
    public static Item.Properties apply(Item.Properties properties, final Food food) {
        FoodProperties.Builder foodProperties = new FoodProperties.Builder()
                .nutrition(food.nutrition())
                .saturationModifier(food.saturationModifier());
        if (food.alwaysEdible()) {
            foodProperties.alwaysEdible();
        }
        // Drinks start from the default drink consumable and everything else from the default food
        // one. Fast then overrides only the consume time.
        Consumable.Builder consumable = food.drink() ? Consumables.defaultDrink() : Consumables.defaultFood();
        if (food.fast()) {
            // 0.8 seconds is half of the default 1.6-second eating time.
            consumable.consumeSeconds(0.8F);
        }
        if (food.effect() != null) {
            // A probability of 1.0 means the effect is always applied on consumption.
            consumable.onConsume(new ApplyStatusEffectsConsumeEffect(food.effect().get(), 1.0F));
        }
        if (food.curesHunger()) {
            // Only Hunger is removed, and other active effects stay.
            consumable.onConsume(new RemoveStatusEffectsConsumeEffect(MobEffects.HUNGER));
        }
        properties = properties.food(foodProperties.build(), consumable.build());
        if (food.leftover() != null) {
            // When leftover is null, the item is simply used up with nothing handed back.
            properties = properties.usingConvertsTo(food.leftover());
        }
        return properties;
    }
}
