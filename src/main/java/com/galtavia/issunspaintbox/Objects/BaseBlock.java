/*
 * Turns a flat list of block settings into properties and registers the result under a mod id and
 * name. The constructor hands its arguments to the static BaseBlockBatch, whose properties go to
 * the Block constructor, and only then sets the registry name, so a subclass gets both through one
 * super call.
 */
package com.galtavia.issunspaintbox.Objects;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraftforge.common.ToolType;

//Note: Most Parameters are optional. Just put in true or false, or null if an object.
public class BaseBlock extends Block{
	public BaseBlock(String modid, String name, Material matter, MaterialColor mattercol, SoundType sound, float hardness, float resistance, int harvestLevel, ToolType harvestTool, boolean isSolid, boolean randomTicks, boolean doesDrop, int brightness, float slippyness, float speedForce) {
		super(BaseBlockBatch(matter, mattercol, sound, hardness, resistance, harvestLevel, harvestTool, isSolid, randomTicks, doesDrop, brightness, slippyness, speedForce));
		this.setRegistryName(modid, name);
	}
	//builds block properties from the given arguments.
	public static AbstractBlock.Properties BaseBlockBatch(Material matter, MaterialColor mattercol, SoundType sound, float hardness, float resistance, int harvestLevel, ToolType harvestTool, boolean isSolid, boolean randomTicks, boolean doesDrop, int brightness, float slippyness, float speedForce) {
		AbstractBlock.Properties prop = AbstractBlock.Properties.func_200949_a(matter, mattercol);
		// A null sound skips this call, and the properties keep what func_200949_a gave them.
		if(sound != null) {prop.func_200947_a(sound);}
		prop.func_200948_a(hardness, resistance);
		// The numeric settings are never skipped: harvestLevel, brightness, slippyness and
		// speedForce are applied as given, even when zero, and harvestLevel is applied even with a
		// null harvestTool.
		prop.harvestLevel(harvestLevel);
		if(harvestTool != null) {prop.harvestTool(harvestTool);}
		if(!isSolid) {prop.func_226896_b_();}
		if(randomTicks) {prop.func_200944_c();}
		if(!doesDrop) {prop.func_222380_e();}
		prop.func_235838_a_((state) -> {return brightness;});	//same light level for every state
		prop.func_200941_a(slippyness);
		prop.func_226897_b_(speedForce);
		return prop;
	}
}
