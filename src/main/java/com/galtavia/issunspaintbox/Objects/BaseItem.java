/*
 * Builds item properties from a flat argument list and registers the item under a mod id and name,
 * with the constructor passing everything through the static BaseItemBatch first.
 */
package com.galtavia.issunspaintbox.Objects;

import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.Rarity;
import net.minecraftforge.common.ToolType;

public class BaseItem extends Item{
	
	public BaseItem(String modID, String name, ToolType toolType, int toolLevel, Item containerItem, int defaultMaxDamage, Food food, ItemGroup itemGroup, int maxDamage, int maxStackSize, Rarity rarity, boolean canRepair) {
		super(BaseItemBatch(toolType, toolLevel, containerItem, defaultMaxDamage, food, itemGroup, maxDamage, maxStackSize, rarity, canRepair));
		this.setRegistryName(modID, name);
	}
	
	public static Item.Properties BaseItemBatch(ToolType toolType, int toolLevel, Item containerItem, int defaultMaxDamage, Food food, ItemGroup itemGroup, int maxDamage, int maxStackSize, Rarity rarity, boolean canRepair) {
		// Every call below mutates this one properties object, which is then returned;
		// maxStackSize is always applied, so a zero is passed on as is.
		Item.Properties prop = new Item.Properties();
		// toolLevel is read only when toolType is non-null; any object given as null, and a true
		// canRepair, leave the properties untouched.
		if(toolType != null) {prop.addToolType(toolType, toolLevel);}
		if(containerItem != null) {prop.func_200919_a(containerItem);}
		// The stack size goes first, as the properties refuse it once there is damage. A zero
		// defaultMaxDamage or maxDamage is skipped; any damage makes the item stack to one.
		prop.func_200917_a(maxStackSize);
		if(defaultMaxDamage != 0) {prop.func_200915_b(defaultMaxDamage);}
		if(food != null) {prop.func_221540_a(food);}
		if(itemGroup != null) {prop.func_200916_a(itemGroup);}
		if(maxDamage != 0) {prop.func_200918_c(maxDamage);}
		if(rarity != null) {prop.func_208103_a(rarity);}
		if(!canRepair) {prop.setNoRepair();}
		
		return prop;		
	}
}
