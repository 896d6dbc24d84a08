// Stand-in for Minecraft's consumable component: eaten or drunk, in how many seconds, with which effects.
package net.minecraft.world.item.component;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.consume_effects.ConsumeEffect;

/**
 * A single drink flag takes the place of Minecraft's animation, sound and particle fields.
 */
public record Consumable(float consumeSeconds, boolean drink, List<ConsumeEffect> onConsumeEffects) {

    public static final class Builder {

        private float consumeSeconds = 1.6F;
        boolean drink;
        private final List<ConsumeEffect> onConsumeEffects = new ArrayList<>();

        public Builder consumeSeconds(final float seconds) {
            consumeSeconds = seconds;
            return this;
        }

        public Builder onConsume(final ConsumeEffect effect) {
            onConsumeEffects.add(effect);
            return this;
        }

        public Consumable build() {
            return new Consumable(consumeSeconds, drink, List.copyOf(onConsumeEffects));
        }
    }
}
