package com.dalnenex.turkishmeals.registry;

import com.dalnenex.turkishmeals.block.TomatoCropBlock;
import com.dalnenex.turkishmeals.platform.Registrar;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * The mod's blocks: the tomato crop.
 */
public final class ModBlocks {

    /** Filled by {@link #register}; read-only afterwards. */
    public static TomatoCropBlock TOMATOES;

    private ModBlocks() {}

    public static void register(final Registrar<Block> registrar) {
        // Must run before ModItems.register, because the tomato seed item wraps TOMATOES.
        TOMATOES = registrar.register("tomatoes", key -> new TomatoCropBlock(properties(key)));
    }

    /** Copies the beetroot crop's properties and gives them the block's own key. */
    private static BlockBehaviour.Properties properties(final ResourceKey<Block> key) {
        // A full copy brings over the beetroot crop's behaviour properties. setId then gives the
        // copy this block's own key, which every block's properties must carry.
        return BlockBehaviour.Properties.ofFullCopy(Blocks.BEETROOTS).setId(key);
    }
}
