// Stand-in for Minecraft's consume effect that removes a status effect.
package net.minecraft.world.item.consume_effects;

import net.minecraft.world.effect.MobEffects;

public record RemoveStatusEffectsConsumeEffect(MobEffects effect) implements ConsumeEffect {
}
