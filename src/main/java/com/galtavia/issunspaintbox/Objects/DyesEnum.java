/*
 * Maps each of sixteen dye colours to its LabeledColor constant, a vanilla item stack, an ore
 * dictionary string, a translation key and a numeric id, and finds a constant back from the id or
 * the ore dictionary string. Both lookups scan values() in declaration order and return null when
 * nothing matches.
 */
package com.galtavia.issunspaintbox.Objects;

import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;

public enum DyesEnum {
	
	/**
	 * Ids run from 15 for WHITE down to 0 for BLACK, the reverse of declaration order; each stack
	 * holds one item and is built once, so getVanillaDye hands every caller the same instance.
	 */
	WHITE(LabeledColor.MCWHITE, new ItemStack(Items.field_222069_lA,1), "dyeWhite", "white", 15),
	ORANGE(LabeledColor.MCORANGE, new ItemStack(Items.field_196108_bd,1), "dyeOrange", "orange", 14),
	MAGENTA(LabeledColor.MCMAGENTA, new ItemStack(Items.field_196110_be,1), "dyeMagenta", "magenta", 13),
	LIGHTBLUE(LabeledColor.MCLIGHTBLUE, new ItemStack(Items.field_196112_bf,1), "dyeLightBlue", "light_blue", 12),
	YELLOW(LabeledColor.MCYELLOW, new ItemStack(Items.field_222081_ls,1), "dyeYellow", "yellow", 11),
	LIME(LabeledColor.MCLIME, new ItemStack(Items.field_196116_bh,1), "dyeLime", "lime", 10),
	PINK(LabeledColor.MCPINK, new ItemStack(Items.field_196118_bi,1), "dyePink", "pink", 9),
	GRAY(LabeledColor.MCGRAY, new ItemStack(Items.field_196120_bj,1), "dyeGray", "gray", 8),
	LIGHTGRAY(LabeledColor.MCLIGHTGRAY, new ItemStack(Items.field_196122_bk,1), "dyeLightGray", "light_gray", 7),
	CYAN(LabeledColor.MCCYAN, new ItemStack(Items.field_196124_bl,1), "dyeCyan", "cyan", 6),
	PURPLE(LabeledColor.MCPURPLE, new ItemStack(Items.field_196126_bm,1), "dyePurple", "purple", 5),
	BLUE(LabeledColor.MCBLUE, new ItemStack(Items.field_222083_lx,1), "dyeBlue", "blue", 4),
	BROWN(LabeledColor.MCBROWN, new ItemStack(Items.field_222085_ly,1), "dyeBrown", "brown", 3),
	GREEN(LabeledColor.MCGREEN, new ItemStack(Items.field_222079_lj,1), "dyeGreen", "green", 2),
	RED(LabeledColor.MCRED, new ItemStack(Items.field_222078_li,1), "dyeRed", "red", 1),
	BLACK(LabeledColor.MCBLACK, new ItemStack(Items.field_222086_lz,1), "dyeBlack", "black", 0);
	
	protected LabeledColor colour;
	protected ItemStack vanillaDye;
	protected String oreDictString;
	protected String translateName;
	protected int metadata;
	
	DyesEnum(LabeledColor colour, ItemStack vanillaDye, String oreDictString, String translateName, int metadata ){
		this.colour = colour;
		this.vanillaDye = vanillaDye;
		this.oreDictString = oreDictString;
		// Only the middle of the key comes from the argument: "light_blue" becomes
		// "color.issuns_paintbox.light_blue.name".
		this.translateName = "color.issuns_paintbox." + translateName + ".name";
		this.metadata = metadata;
	}
	
	public LabeledColor getColour() {
		return colour;
	}
	
	public ItemStack getVanillaDye() {
		return vanillaDye;
	}
	
	public String getOreDictString() {
		return oreDictString;
	}
	
	public String getTranslateName() {
		return translateName;
	}
	
	public int getIDNum() {
		return metadata;
	}
	
	public static DyesEnum getEumFromNumericId(int Id){
		for (DyesEnum enums : DyesEnum.values()){
			// An id outside 0 to 15, such as 16, matches nothing and falls through to null.
			if(Id == enums.getIDNum()) {
				return enums;
			}
		}
		return null;
	}
	
	public static DyesEnum getEumFromOreDictString(String oreDict){
		for (DyesEnum enums : DyesEnum.values()){
			// contentEquals is exact and case-sensitive, so "dyewhite" finds nothing; a null
			// oreDict throws NullPointerException here.
			if(oreDict.contentEquals(enums.getOreDictString())) {
				return enums;
			}
		}
		return null;
	}
}
