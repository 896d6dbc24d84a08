package com.dalnenex.turkishmeals.fabric;

import net.fabricmc.api.ClientModInitializer;

/**
 * Client entry point; its initializer does no client-side setup.
 */
public final class TurkishMealsFabricClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
    }
}
