// Stand-in for Minecraft's beetroot crop: pick-block gives its seed item.
package net.minecraft.world.level.block;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;

public abstract class BeetrootBlock extends Block {

    protected BeetrootBlock(final BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * Abstract here, whereas Minecraft's beetroot block itself returns beetroot seeds.
     */
    protected abstract ItemLike getBaseSeedId();

    public ItemStack getCloneItemStack() {
        return new ItemStack(getBaseSeedId());
    }
}
