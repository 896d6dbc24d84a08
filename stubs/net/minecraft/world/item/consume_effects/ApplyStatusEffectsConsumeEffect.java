// Stand-in for Minecraft's consume effect that applies a status effect with a probability.
package net.minecraft.world.item.consume_effects;

import net.minecraft.world.effect.MobEffectInstance;

/**
 * Holds one effect, where Minecraft's holds a list.
 */
public record ApplyStatusEffectsConsumeEffect(MobEffectInstance effect, float probability) implements ConsumeEffect {
}
