// Stand-in for Minecraft's consume effect: what happens when an item is used up.
package net.minecraft.world.item.consume_effects;

public interface ConsumeEffect {
}
