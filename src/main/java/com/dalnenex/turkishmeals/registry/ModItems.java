/*
 * Creates and registers every item, keeping each in a static field that the creative tab and other
 * registries read afterwards. Each entry goes through item(), which builds fresh properties
 * carrying the item's registry key, applies a transformation, and constructs the Item. The food()
 * and bowl() helpers layer a ModFoods.Food onto that transformation, and bowl() also caps the
 * stack at 16. All fields are null until register() has run, and tabOrder() must not be called
 * before then.
 */
package com.dalnenex.turkishmeals.registry;

import com.dalnenex.turkishmeals.item.AyranItem;
import com.dalnenex.turkishmeals.platform.Registrar;

import java.util.List;
import java.util.function.Function;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.storage.loot.providers.number.ints.ContextIntProviders;

/**
 * The mod's items: the tomato crop chain, dairy, breads, meats, bowls and desserts.
 */
public final class ModItems {

    /** Filled by {@link #register}; read-only afterwards. */
    public static Item TOMATO_SEEDS;
    public static Item TOMATO;
    public static Item WHITE_CHEESE;
    public static Item YOGURT;
    public static Item AYRAN;
    public static Item BAZLAMA;
    public static Item SIMIT;
    public static Item GOZLEME;
    public static Item PIDE;
    public static Item RAW_LAHMACUN;
    public static Item LAHMACUN;
    public static Item RAW_KEBAP;
    public static Item KEBAP;
    public static Item RAW_KOFTE;
    public static Item KOFTE;
    public static Item DONER;
    public static Item RAW_MANTI;
    public static Item MANTI;
    public static Item MENEMEN;
    public static Item TARHANA_SOUP;
    public static Item BAKLAVA;
    public static Item LOKUM;

    private ModItems() {}

    /** Registers every item through the loader gateway, in creative-tab order. */
    public static void register(final Registrar<Item> r) {
        // Places the crop block, so ModBlocks.TOMATOES must already be registered.
        // useItemDescriptionPrefix makes the name come from the item's description key rather than
        // the block's.
        TOMATO_SEEDS = r.register("tomato_seeds", key -> new BlockItem(ModBlocks.TOMATOES, properties(key).useItemDescriptionPrefix()));
        TOMATO = food(r, "tomato", ModFoods.TOMATO);
        WHITE_CHEESE = food(r, "white_cheese", ModFoods.WHITE_CHEESE);
        // The bowl is returned twice here: as the craft remainder when yogurt is used in a recipe,
        // and through ModFoods.apply as the item left after eating.
        YOGURT = r.register("yogurt", key -> new Item(ModFoods.apply(properties(key), ModFoods.YOGURT).stacksTo(16).craftRemainder(Items.BOWL)));
        AYRAN = r.register("ayran", key -> new AyranItem(ModFoods.apply(properties(key), ModFoods.AYRAN)
                .stacksTo(16)));
        // A chance of 0.85 satisfies the first test in compost(), so both breads get the
        // medium-high compost tier.
        BAZLAMA = item(r, "bazlama", p -> compost(ModFoods.apply(p, ModFoods.BAZLAMA), 0.85F));
        SIMIT = item(r, "simit", p -> compost(ModFoods.apply(p, ModFoods.SIMIT), 0.85F));
        GOZLEME = food(r, "gozleme", ModFoods.GOZLEME);
        PIDE = food(r, "pide", ModFoods.PIDE);
        RAW_LAHMACUN = food(r, "raw_lahmacun", ModFoods.RAW_LAHMACUN);
        // The LAHMACUN field is registered under the path cooked_lahmacun, and KEBAP below is
        // registered as grilled_kebap.
        LAHMACUN = food(r, "cooked_lahmacun", ModFoods.LAHMACUN);
        RAW_KEBAP = food(r, "raw_kebap", ModFoods.RAW_KEBAP);
        KEBAP = food(r, "grilled_kebap", ModFoods.KEBAP);
        RAW_KOFTE = food(r, "raw_kofte", ModFoods.RAW_KOFTE);
        KOFTE = food(r, "kofte", ModFoods.KOFTE);
        DONER = food(r, "doner", ModFoods.DONER);
        // Raw manti is a plain, non-food item.
        RAW_MANTI = item(r, "raw_manti", Function.identity());
        MANTI = bowl(r, "manti", ModFoods.MANTI);
        MENEMEN = bowl(r, "menemen", ModFoods.MENEMEN);
        TARHANA_SOUP = bowl(r, "tarhana_soup", ModFoods.TARHANA_SOUP);
        BAKLAVA = food(r, "baklava", ModFoods.BAKLAVA);
        LOKUM = food(r, "lokum", ModFoods.LOKUM);
    }

    /**
     * The creative tab's content order.
     */
    public static List<Item> tabOrder() {
        // List.of rejects null elements, so calling this before register() has filled the fields
        // throws instead of producing a partial tab.
        return List.of(TOMATO_SEEDS, TOMATO, WHITE_CHEESE,
                YOGURT, AYRAN,
                BAZLAMA, SIMIT, GOZLEME, PIDE,
                RAW_LAHMACUN, LAHMACUN, RAW_KEBAP, KEBAP, RAW_KOFTE, KOFTE, DONER,
                RAW_MANTI, MANTI, MENEMEN, TARHANA_SOUP,
                BAKLAVA, LOKUM);
    }

    /** {@code Properties} begin empty and must carry the item's own key. */
    private static Item.Properties properties(final ResourceKey<Item> key) {
        // Each call returns a new Properties instance, so no settings leak between items.
        return new Item.Properties().setId(key);
    }

    /** Maps a compost chance to the nearest lower compostable tier. */
    private static Item.Properties compost(final Item.Properties properties, final float chance) {
        // Picks a tier by falling thresholds. For example, 0.85 gives MEDIUM_HIGH, 0.7 gives
        // MEDIUM, and 0.5 gives LOW.
        return properties.compostable(chance >= 0.85F ? ContextIntProviders.COMPOSTABLE_MEDIUM_HIGH
                : chance >= 0.65F ? ContextIntProviders.COMPOSTABLE_MEDIUM : ContextIntProviders.COMPOSTABLE_LOW);
    }

    private static Item item(final Registrar<Item> r, final String name, final Function<Item.Properties, Item.Properties> extra) {
        return r.register(name, key -> new Item(extra.apply(properties(key))));
    }

    private static Item food(final Registrar<Item> r, final String name, final ModFoods.Food food) {
        return item(r, name, p -> ModFoods.apply(p, food));
    }

    /**
     * Bowl meals stack to 16 instead of the default, and their leftover bowl comes from the Food
     * record.
     */
    private static Item bowl(final Registrar<Item> r, final String name, final ModFoods.Food food) {
        return item(r, name, p -> ModFoods.apply(p, food).stacksTo(16));
    }
}
