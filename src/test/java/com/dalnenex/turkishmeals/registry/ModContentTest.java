/*
 * Loads the mod through the Fabric path and checks the content it defines. This covers the foods'
 * consume times, drink flags, effects and leftovers, the tab's items, position and icon, the ayran
 * tooltip and the crop's seed. It also checks that every name has an English translation and that
 * the crop's loot table drops registered items.
 */
package com.dalnenex.turkishmeals.registry;

import static net.minecraft.core.component.DataComponents.*;
import static org.junit.jupiter.api.Assertions.*;

import com.dalnenex.turkishmeals.start.Start;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.Consumable;
import net.minecraft.world.item.consume_effects.ApplyStatusEffectsConsumeEffect;
import net.minecraft.world.item.consume_effects.RemoveStatusEffectsConsumeEffect;
import net.minecraft.world.level.storage.loot.providers.number.ints.ContextIntProviders;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The items' food rules, the tab, the ayran's tooltip, the crop and the names, with the mod loaded. */
class ModContentTest {

    @BeforeAll
    static void load() throws Exception {
        // No table ids are passed, so only the entry points and the component event run.
        Start.fabric();
    }

    @Test
    void foodRules() {
        // This is an exact float comparison, so the item must set exactly 0.8F.
        assertEquals(0.8F, consumable(ModItems.BAKLAVA).consumeSeconds());
        assertTrue(consumable(ModItems.AYRAN).drink());
        assertFalse(consumable(ModItems.TOMATO).drink());
        // Regeneration lasts 100 ticks, which is 5 seconds at 20 ticks a second; amplifier 0 means
        // level I, and the effect applies with probability 1.0.
        assertEquals(List.of(new ApplyStatusEffectsConsumeEffect(new MobEffectInstance(MobEffects.REGENERATION, 100, 0), 1.0F)),
                consumable(ModItems.TARHANA_SOUP).onConsumeEffects());
        assertEquals(List.of(new RemoveStatusEffectsConsumeEffect(MobEffects.HUNGER)), consumable(ModItems.AYRAN).onConsumeEffects());
        assertTrue(ModItems.AYRAN.components().get(FOOD).canAlwaysEat());
        assertSame(Items.BOWL, ModItems.TARHANA_SOUP.components().get(USE_REMAINDER));
        assertSame(Items.GLASS_BOTTLE, ModItems.AYRAN.components().get(USE_REMAINDER));
        assertSame(Items.STICK, ModItems.KEBAP.components().get(USE_REMAINDER));
        // An item with no use remainder gives null.
        assertNull(ModItems.TOMATO.components().get(USE_REMAINDER));
        assertEquals(ContextIntProviders.COMPOSTABLE_MEDIUM_HIGH, ModItems.BAZLAMA.components().get(COMPOSTABLE).chance());
    }

    @Test
    void tabListsTheTabOrderAfterSpawnEggs() {
        // The comparison is order-sensitive: the tab must list exactly tabOrder, item for item.
        assertEquals(ModItems.tabOrder(), ModCreativeTabs.MAIN.getDisplayItems().stream().map(ItemStack::item).toList());
        assertEquals(List.of(CreativeModeTabs.SPAWN_EGGS), ModCreativeTabs.MAIN.tabsBefore());
        assertSame(ModItems.LAHMACUN, ModCreativeTabs.MAIN.icon().get().item());
    }

    @Test
    void ayranAddsOneBlueTooltipLine() {
        // Record equality: the tooltip is a single line with its key styled BLUE.
        assertEquals(List.of(new Component("item.turkish_meals.ayran.tooltip", ChatFormatting.BLUE)), Start.ayranTooltip());
    }

    @Test
    void cropSeedIsTheTomatoSeedsThatPlaceIt() {
        Item seed = ModBlocks.TOMATOES.getCloneItemStack().item();
        assertSame(ModItems.TOMATO_SEEDS, seed);
        assertSame(ModBlocks.TOMATOES, ((BlockItem) seed).getBlock());
    }

    @Test
    void everyNameIsTranslatedAndTheCropDropsTheModsItems() throws Exception {
        // Expected keys are the tab title, the tooltip key, and block.ns.path or item.ns.path for
        // every registered id ns:path. A missing key fails with that key as the message.
        JsonObject lang = json("assets/turkish_meals/lang/en_us.json");
        List<String> keys = new ArrayList<>(List.of(ModCreativeTabs.MAIN.title().key(), Start.ayranTooltip().get(0).key()));
        BuiltInRegistries.BLOCK.keySet().forEach(id -> keys.add("block." + id.namespace() + "." + id.path()));
        BuiltInRegistries.ITEM.keySet().forEach(id -> keys.add("item." + id.namespace() + "." + id.path()));
        keys.forEach(key -> assertTrue(lang.has(key), key));

        List<String> drops = new ArrayList<>();
        // Every entry in every pool must have a name string, or get returns null and the read
        // throws.
        for (JsonElement pool : json("data/turkish_meals/loot_table/blocks/tomatoes.json").getAsJsonArray("pools")) {
            pool.getAsJsonObject().getAsJsonArray("entries").forEach(entry -> drops.add(entry.getAsJsonObject().get("name").getAsString()));
        }
        assertTrue(drops.contains("turkish_meals:tomato"));
        // Each named drop must already be in the item registry when this runs.
        drops.forEach(drop -> assertNotNull(BuiltInRegistries.ITEM.getValue(Identifier.parse(drop)), drop));
    }

    /**
     * Returns null for an item without CONSUMABLE, so the asserts above would then throw a
     * NullPointerException rather than fail an assertion.
     */
    private static Consumable consumable(final Item item) {
        return item.components().get(CONSUMABLE);
    }

    /**
     * Resources are read from the class-path root through Start.read.
     */
    private static JsonObject json(final String resource) throws Exception {
        return JsonParser.parseString(Start.read(resource)).getAsJsonObject();
    }
}
