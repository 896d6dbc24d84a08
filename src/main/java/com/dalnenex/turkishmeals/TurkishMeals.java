package com.dalnenex.turkishmeals;

import net.minecraft.resources.Identifier;

/**
 * Common mod constants: the mod id and the identifier helper.
 */
public final class TurkishMeals {

    /** The mod id. */
    public static final String MOD_ID = "turkish_meals";

    /**
     * Holds only static members, so the private constructor keeps it from being instantiated.
     */
    private TurkishMeals() {
    }

    /** Builds a {@code turkish_meals:<path>} identifier. */
    public static Identifier id(String path) {
        // Every mod registry key uses the MOD_ID namespace, so names must be unique within each
        // registry.
        return Identifier.fromNamespaceAndPath(MOD_ID, path);
    }
}
