// Stand-in for Minecraft's item stack: one item.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

/**
 * Holds no count or components, unlike Minecraft's stack.
 */
public record ItemStack(Item item) {

    public ItemStack(final ItemLike item) {
        this(item.asItem());
    }
}
