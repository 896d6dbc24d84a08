// Stand-in for Minecraft's number providers; the compost tiers that the mod names.
package net.minecraft.world.level.storage.loot.providers.number.ints;

public enum ContextIntProviders {
    COMPOSTABLE_LOW, COMPOSTABLE_MEDIUM, COMPOSTABLE_MEDIUM_HIGH
}
