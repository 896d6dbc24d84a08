// Stand-in for Minecraft's food component: holds what its builder is handed.
package net.minecraft.world.food;

public record FoodProperties(int nutrition, float saturationModifier, boolean canAlwaysEat) {

    public static final class Builder {

        private int nutrition;
        private float saturationModifier;
        private boolean canAlwaysEat;

        public Builder nutrition(final int value) {
            nutrition = value;
            return this;
        }

        public Builder saturationModifier(final float value) {
            saturationModifier = value;
            return this;
        }

        public Builder alwaysEdible() {
            canAlwaysEat = true;
            return this;
        }

        public FoodProperties build() {
            // Keeps the modifier as given; Minecraft stores saturation as nutrition × modifier ×
            // 2.
            return new FoodProperties(nutrition, saturationModifier, canAlwaysEat);
        }
    }
}
