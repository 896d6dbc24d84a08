package com.dalnenex.turkishmeals.block;

import com.dalnenex.turkishmeals.registry.ModItems;

import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.BeetrootBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * The tomato crop: a beetroot crop whose seed item is the tomato seeds.
 */
public class TomatoCropBlock extends BeetrootBlock {

    public TomatoCropBlock(final BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * Without this override the crop would report beetroot seeds as its seed item.
     */
    @Override
    protected ItemLike getBaseSeedId() {
        // This is read at call time, so it relies on items already being registered.
        return ModItems.TOMATO_SEEDS;
    }
}
