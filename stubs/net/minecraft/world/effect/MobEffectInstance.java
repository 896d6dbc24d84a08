// Stand-in for Minecraft's status effect instance: an effect, its length in ticks and its level.
package net.minecraft.world.effect;

public record MobEffectInstance(MobEffects effect, int duration, int amplifier) {
}
