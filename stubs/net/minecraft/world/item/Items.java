// Stand-in for Minecraft's vanilla items that the mod names.
package net.minecraft.world.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public final class Items {

    public static final Item BOWL = item("bowl");
    public static final Item GLASS_BOTTLE = item("glass_bottle");
    public static final Item STICK = item("stick");

    private Items() {}

    /**
     * Builds items that are never registered, unlike Minecraft, which registers each one.
     */
    private static Item item(final String path) {
        return new Item(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("minecraft", path))));
    }
}
