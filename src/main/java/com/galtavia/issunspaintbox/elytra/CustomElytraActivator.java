/*
 * Holds static registries of elytra-enabling items and potion effects, and spawns firework rockets
 * to boost entities. A boost happens only when the entity's capability reports custom flight as
 * active.
 */
package com.galtavia.issunspaintbox.elytra;

import com.galtavia.issunspaintbox.elytra.capability.CapRegester;
import com.galtavia.issunspaintbox.elytra.capability.InElytraFlightManager;

import java.util.ArrayList;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.FireworkRocketEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.Effect;
import net.minecraft.world.World;

public class CustomElytraActivator {
	
	/**
	 * Both lists are shared static state, and the getters return these same lists rather than
	 * copies, so callers add to or change the registry directly.
	 */
	protected static ArrayList<InElytraItem> ItemArray = new ArrayList<>();
	protected static ArrayList<Effect> PotionArray = new ArrayList<>();
	
	public static void regesterElytraArmour(InElytraItem item) {
		ItemArray.add(item);
	}
	
	public static void regesterElytraPotion(Effect potion) {
		PotionArray.add(potion);
	}
	
	public static ArrayList<InElytraItem> getItemArray(){
		return ItemArray;
	}
	
	public static ArrayList<Effect> getPotionArray(){
		return PotionArray;
	}
	
	/**
	 * Builds a one-item firework stack whose Fireworks tag stores Flight as time cast to a byte,
	 * so values above 127 wrap: 300 becomes 44. It then defers to the stack overload.
	 */
	public static boolean doElytraBoost(LivingEntity ent,int time) {
		ItemStack firework = new ItemStack(Items.field_196152_dE,1);
		CompoundNBT fireworksTag = new CompoundNBT();
		fireworksTag.func_74774_a("Flight",(byte)time);
		CompoundNBT stackTag = new CompoundNBT();
		stackTag.func_218657_a("Fireworks",fireworksTag);
		firework.func_77982_d(stackTag);
		return doElytraBoost(ent,firework);
	}
	
	public static boolean doElytraBoost(LivingEntity ent,ItemStack firework) {
		InElytraFlightManager con = ent.getCapability(CapRegester.ELYTRAFLIGHTMANAGER,null).orElse(null);
		World worldIn = ent.field_70170_p;
		if (con.isElytraFlying()) {
			// The rocket is added only when field_72995_K is false, yet the method returns true on
			// either side, so the result reports whether flight was active, not whether a rocket
			// spawned.
			if (!worldIn.field_72995_K) {
				worldIn.func_217376_c(new FireworkRocketEntity(worldIn, firework, ent));
			}
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Items implement canFly to decide, per entity, world and stack, whether that stack allows
	 * flight.
	 */
	public static interface InElytraItem{
		public boolean canFly(LivingEntity entity ,World world , ItemStack stack);
	}
}
