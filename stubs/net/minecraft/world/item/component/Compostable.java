// Stand-in for Minecraft's compostable component: the chance tier of filling a composter.
package net.minecraft.world.item.component;

import net.minecraft.world.level.storage.loot.providers.number.ints.ContextIntProviders;

public record Compostable(ContextIntProviders chance) {
}
