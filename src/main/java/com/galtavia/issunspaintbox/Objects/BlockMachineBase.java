/*
 * Abstract base for machine blocks that carry a tile entity of type TE, passing all block settings
 * straight through to BaseBlock. hasTileEntity answers true for every state, and getTileEntity
 * fetches the world's entity at a position, typed as TE.
 */
package com.galtavia.issunspaintbox.Objects;

import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.ToolType;

public abstract class BlockMachineBase<TE extends TileEntity> extends BaseBlock{

	public BlockMachineBase(String modid, String name, Material matter, MaterialColor mattercol, SoundType sound,
			float hardness, float resistance, int harvestLevel, ToolType harvestTool, boolean isSolid,
			boolean randomTicks, boolean doesDrop, int brightness, float slippyness, float speedForce) {
		super(modid, name, matter, mattercol, sound, hardness, resistance, harvestLevel, harvestTool, isSolid,
				randomTicks, doesDrop, brightness, slippyness, speedForce);
	}
	
	@Override
	public boolean hasTileEntity(BlockState state) {
		return true;
	}
	//abstract methods
	public abstract Class<TE> getTileEntityClass();
	
	@SuppressWarnings("unchecked")
	public TE getTileEntity(World world, BlockPos pos)
	{
		// The cast is unchecked because of erasure, so a different entity type at pos fails only
		// where the caller uses the result as TE.
		return (TE)world.func_175625_s(pos);
	}
}
