// Stand-in for the host (Minecraft): a block.
package net.minecraft.block;

public class Block extends AbstractBlock {
	public Block(AbstractBlock.Properties properties) {
		super(properties);
	}

	public boolean hasTileEntity(BlockState state) {
		return false;
	}
}
