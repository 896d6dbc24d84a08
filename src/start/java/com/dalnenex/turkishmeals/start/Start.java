/*
 * Runs the mod outside the game by acting as its loader, then prints what it set up. main picks a
 * path from its first argument: fabric builds the entry points named in fabric.mod.json and fires
 * the loot-table and component events, while neoforge constructs the @Mod class on a new bus and
 * posts the registry and component events. Both paths fill the shared static registries and the
 * items' own component builders, and print reads those back afterward.
 */
package com.dalnenex.turkishmeals.start;

import com.dalnenex.turkishmeals.registry.ModBlocks;
import com.dalnenex.turkishmeals.registry.ModCreativeTabs;
import com.dalnenex.turkishmeals.registry.ModItems;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.item.v1.DefaultItemComponentEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableSource;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.Consumable;
import net.minecraft.world.level.storage.loot.LootTable;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.event.ModifyDefaultComponentsEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Does the loader's part, since no loader runs here: starts the mod the way Fabric or NeoForge
 * does, then prints what it registered, read back from the stand-ins.
 */
public final class Start {

    /**
     * Finds an entry by its file under {@code data/<namespace>/<registry>/} on the class path, as
     * the game finds a data pack's loot tables, and throws for one that has no file.
     */
    public static final HolderLookup.Provider REGISTRIES = new HolderLookup.Provider() {
        // Returns a one-method lookup whose getOrThrow checks the class path rather than any
        // registry contents.
        @Override
        public <T> HolderLookup.RegistryLookup<T> lookupOrThrow(final ResourceKey<? extends Registry<T>> registryKey) {
            return key -> {
                Identifier id = key.identifier();
                // The namespace comes from the entry and the folder from the registry's path. So
                // turkish_meals:gameplay/tomato_seeds_from_grass in minecraft:loot_table checks
                // /data/turkish_meals/loot_table/gameplay/tomato_seeds_from_grass.json, and the
                // result depends only on that file existing.
                if (Start.class.getResource("/data/" + id.namespace() + "/" + registryKey.identifier().path()
                        + "/" + id.path() + ".json") == null) {
                    // A listener that asks for a table with no file fails here, while the event is
                    // firing.
                    throw new IllegalStateException("Missing " + id + " in " + registryKey.identifier());
                }
                return new Holder.Reference<>(key);
            };
        }
    };

    static {
        // No Log4j backend ships here: the bus logs through Log4j's simple logger, without a warning.
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
    }

    private Start() {}

    public static void main(final String[] args) throws Exception {
        String loader = args.length == 0 ? "" : args[0];
        if (loader.equals("fabric")) {
            // The loader name is dropped, so a bare fabric fires no loot events and prints no loot
            // lines.
            Map<String, LootTable.Builder> tables = fabric(Arrays.copyOfRange(args, 1, args.length));
            print();
            // Each pool prints as the ids of the tables its entries point to. A grass table hooked
            // once shows [[turkish_meals:gameplay/tomato_seeds_from_grass]], and an untouched one
            // shows [].
            tables.forEach((name, table) -> System.out.println("loot table " + name + ": "
                    + table.pools().stream().map(pool -> pool.entries().stream()
                    .map(entry -> entry.table().key().identifier()).toList()).toList()));
        } else if (loader.equals("neoforge")) {
            neoforge();
            print();
        } else {
            System.out.println("Usage: fabric [loot table id or datapack:<id>]... | neoforge");
        }
    }

    /**
     * Creates the entry points that fabric.mod.json names and calls them; fires MODIFY for each
     * named loot table, as the game does when its data loads; then fires the component event.
     */
    public static Map<String, LootTable.Builder> fabric(final String... tables) throws Exception {
        // Gson gives null for an absent member, so a file that lacks either the main or the client
        // array fails with a NullPointerException in these loops.
        JsonObject entrypoints = JsonParser.parseString(read("fabric.mod.json")).getAsJsonObject()
                .getAsJsonObject("entrypoints");
        // Main initializers run before client ones, as on a Fabric client, and each named class
        // needs a public no-argument constructor.
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
        // Keys are the arguments as typed, in order, so short_grass with and without the datapack:
        // prefix are separate entries. A repeated argument fires again and keeps only the later
        // builder.
        Map<String, LootTable.Builder> built = new LinkedHashMap<>();
        for (String table : tables) {
            // The prefix is stripped before parsing because parse splits at the first colon:
            // datapack:minecraft:blocks/short_grass becomes minecraft:blocks/short_grass with
            // source DATA_PACK.
            boolean dataPack = table.startsWith("datapack:");
            ResourceKey<LootTable> key = ResourceKey.create(Registries.LOOT_TABLE,
                    Identifier.parse(dataPack ? table.substring("datapack:".length()) : table));
            LootTable.Builder builder = new LootTable.Builder();
            LootTableEvents.MODIFY.invoker().modifyLootTable(key, builder,
                    dataPack ? LootTableSource.DATA_PACK : LootTableSource.VANILLA, REGISTRIES);
            built.put(table, builder);
        }
        // The context applies each consumer straight to the item's own builder, so changes show at
        // once through item.components().
        DefaultItemComponentEvents.MODIFY.invoker().modify((item, change) -> change.accept(item.components()));
        return built;
    }

    /**
     * Builds the mod bus, constructs the {@link Mod} class that neoforge.mods.toml declares on it,
     * registers its {@link EventBusSubscriber} classes, and posts the registry events in the
     * game's order, then the component event.
     */
    public static void neoforge() throws Exception {
        Class<?> mod = Class.forName("com.dalnenex.turkishmeals.neoforge.TurkishMealsNeoForge");
        // The toml must contain the exact text modId = "<id>", spaces included. A class without
        // @Mod throws a NullPointerException here.
        if (!read("META-INF/neoforge.mods.toml").contains("modId = \"" + mod.getAnnotation(Mod.class).value() + "\"")) {
            throw new IllegalStateException("neoforge.mods.toml does not declare the @Mod class's id");
        }
        IEventBus bus = BusBuilder.builder().build();
        // The constructor must take the IEventBus, so any listeners it adds are on the bus before
        // anything is posted.
        mod.getConstructor(IEventBus.class).newInstance(bus);
        // Registering a class puts its static @SubscribeEvent methods on the bus, and only nested
        // classes of the @Mod class are found.
        for (Class<?> nested : mod.getDeclaredClasses()) {
            if (nested.isAnnotationPresent(EventBusSubscriber.class)) {
                bus.register(nested);
            }
        }
        // Blocks are posted first so item listeners can use them, and items come before the tab
        // that lists them. Each event carries one registry, so listeners must check which one they
        // got.
        bus.post(new RegisterEvent(BuiltInRegistries.BLOCK));
        bus.post(new RegisterEvent(BuiltInRegistries.ITEM));
        bus.post(new RegisterEvent(BuiltInRegistries.CREATIVE_MODE_TAB));
        bus.post(new ModifyDefaultComponentsEvent(REGISTRIES));
    }

    /** Prints every entry under the mod's namespace and what each item, the crop and the tab hold. */
    private static void print() {
        for (Registry<?> registry : List.of(BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM, BuiltInRegistries.CREATIVE_MODE_TAB)) {
            System.out.println(registry.key().identifier() + ": " + registry.keySet());
        }
        for (Item item : ModItems.tabOrder()) {
            DataComponentMap.Builder components = item.components();
            FoodProperties food = components.get(DataComponents.FOOD);
            Consumable use = components.get(DataComponents.CONSUMABLE);
            // use is dereferenced without a check, so every food item needs CONSUMABLE as well;
            // absent components print as null.
            System.out.println(item + ": " + (food == null ? "not food" : "nutrition " + food.nutrition()
                    + ", saturation modifier " + food.saturationModifier() + ", always edible " + food.canAlwaysEat()
                    + ", " + (use.drink() ? "drunk" : "eaten") + " in " + use.consumeSeconds() + " s, effects "
                    + use.onConsumeEffects()) + "; leaves " + components.get(DataComponents.USE_REMAINDER)
                    + "; stacks to " + components.get(DataComponents.MAX_STACK_SIZE) + "; craft remainder "
                    + item.getCraftingRemainder() + "; compost " + components.get(DataComponents.COMPOSTABLE));
        }
        // A pick-block item that is not a BlockItem throws ClassCastException here.
        Item seed = ModBlocks.TOMATOES.getCloneItemStack().item();
        System.out.println("crop seed (pick-block): " + seed + ", which places " + ((BlockItem) seed).getBlock());
        CreativeModeTab tab = ModCreativeTabs.MAIN;
        System.out.println("tab title " + tab.title().key() + ", icon " + tab.icon().get().item()
                + ", after " + tab.tabsBefore().stream().map(ResourceKey::identifier).toList()
                + ", items " + tab.getDisplayItems().stream().map(ItemStack::item).toList());
        System.out.println("ayran tooltip: " + ayranTooltip());
    }

    /** The ayran's tooltip lines, built as the game builds a tooltip. */
    public static List<Component> ayranTooltip() {
        List<Component> lines = new ArrayList<>();
        // Every argument except the stack and the line sink is null, so hover text that reads them
        // throws here.
        ModItems.AYRAN.appendHoverText(new ItemStack(ModItems.AYRAN), null, null, lines::add, null);
        return lines;
    }

    public static String read(final String resource) throws IOException {
        // A missing resource gives a null stream, and readAllBytes then throws
        // NullPointerException.
        try (InputStream in = Start.class.getResourceAsStream("/" + resource)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
