// Stand-in for Minecraft's default consumables: food is eaten and a drink is drunk, both in 1.6 seconds.
package net.minecraft.world.item.component;

public final class Consumables {

    private Consumables() {}

    public static Consumable.Builder defaultFood() {
        return new Consumable.Builder();
    }

    public static Consumable.Builder defaultDrink() {
        Consumable.Builder builder = new Consumable.Builder();
        builder.drink = true;
        return builder;
    }
}
