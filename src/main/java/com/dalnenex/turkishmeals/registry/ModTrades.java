/*
 * Holds no trades or members yet and cannot be instantiated.
 */
package com.dalnenex.turkishmeals.registry;

public final class ModTrades {

    private ModTrades() {}
}
