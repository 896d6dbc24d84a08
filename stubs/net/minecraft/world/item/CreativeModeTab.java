// Stand-in for Minecraft's creative tab: keeps what its builder is handed and lists its items on demand.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.ItemLike;

public record CreativeModeTab(Component title, Supplier<ItemStack> icon, DisplayItemsGenerator displayItems,
                              List<ResourceKey<CreativeModeTab>> tabsBefore) {

    public static Builder builder() {
        return new Builder();
    }

    public List<ItemStack> getDisplayItems() {
        List<ItemStack> items = new ArrayList<>();
        // Reruns the generator on each call; Minecraft returns what buildContents last gathered,
        // which is empty before that.
        displayItems.accept(new ItemDisplayParameters(), item -> items.add(new ItemStack(item)));
        return items;
    }

    public static final class Builder {

        private Component title;
        private Supplier<ItemStack> icon;
        private DisplayItemsGenerator displayItems;
        private List<ResourceKey<CreativeModeTab>> tabsBefore = List.of();

        public Builder title(final Component value) {
            title = value;
            return this;
        }

        public Builder icon(final Supplier<ItemStack> value) {
            icon = value;
            return this;
        }

        public Builder displayItems(final DisplayItemsGenerator value) {
            displayItems = value;
            return this;
        }

        @SafeVarargs
        public final Builder withTabsBefore(final ResourceKey<CreativeModeTab>... tabs) {
            tabsBefore = List.of(tabs);
            return this;
        }

        public CreativeModeTab build() {
            return new CreativeModeTab(title, icon, displayItems, tabsBefore);
        }
    }

    /**
     * Empty here; Minecraft's carries enabled features, an operator flag and a holder lookup.
     */
    public record ItemDisplayParameters() {
    }

    public interface Output {
        void accept(ItemLike item);
    }

    public interface DisplayItemsGenerator {
        void accept(ItemDisplayParameters parameters, Output output);
    }
}
