// Stand-in for NeoForge's event that changes items' default components.
package net.neoforged.neoforge.event;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponentMap;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.Event;

public class ModifyDefaultComponentsEvent extends Event {

    private final HolderLookup.Provider registries;

    public ModifyDefaultComponentsEvent(final HolderLookup.Provider registries) {
        this.registries = registries;
    }

    public void modify(final Item item, final Modifier modifier) {
        modifier.modify(item.components(), registries, item);
    }

    public interface Modifier {
        void modify(DataComponentMap.Builder builder, HolderLookup.Provider registries, Item item);
    }
}
