// Stand-in for Minecraft's status effects that the mod's foods name.
package net.minecraft.world.effect;

public enum MobEffects {
    REGENERATION, HUNGER
}
