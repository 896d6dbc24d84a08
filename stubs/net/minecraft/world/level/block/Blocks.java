// Stand-in for Minecraft's vanilla blocks that the mod names.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.state.BlockBehaviour;

public final class Blocks {

    /**
     * A plain unregistered Block here, not Minecraft's registered beetroot block.
     */
    public static final Block BEETROOTS = new Block(new BlockBehaviour.Properties()
            .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("minecraft", "beetroots"))));

    private Blocks() {}
}
