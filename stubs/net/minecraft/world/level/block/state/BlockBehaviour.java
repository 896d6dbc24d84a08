// Stand-in for Minecraft's block behaviour: a block's properties, of which the stand-in keeps only the id.
package net.minecraft.world.level.block.state;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Block;

public abstract class BlockBehaviour {

    private final Properties properties;

    protected BlockBehaviour(final Properties properties) {
        this.properties = properties;
    }

    @Override
    public String toString() {
        return properties.id.identifier().toString();
    }

    public static class Properties {

        private ResourceKey<Block> id;

        /**
         * Here only the id is copied, while Minecraft's version also copies strength, sound and
         * the block's other settings.
         */
        public static Properties ofFullCopy(final BlockBehaviour block) {
            return new Properties().setId(block.properties.id);
        }

        public Properties setId(final ResourceKey<Block> key) {
            id = key;
            return this;
        }
    }
}
