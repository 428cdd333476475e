/*
 * Drives custom flight each entity update. It reads the flight capability, and while flight is
 * active it sets entity flag 7 each tick if flight is still allowed and field_70160_al holds;
 * otherwise it clears the flag. The render pre-event repeats the same check for players. Flag
 * access goes through the reflected setflag, so doInit must run before any update or render event
 * reaches flyTick or clearFly.
 */
package com.galtavia.issunspaintbox.elytra;

import com.galtavia.issunspaintbox.IssunLib;
import com.galtavia.issunspaintbox.elytra.capability.CapRegester;
import com.galtavia.issunspaintbox.elytra.capability.InElytraFlightManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

public class IElytraProxy {
	/**
	 * Reflected handle shared by all proxies; it is null until doInit assigns it.
	 */
	protected static Method setflag ;
	
	/**
	 * Entities without the capability are skipped. When conditions fail, this also switches the
	 * capability's active flag off, so flight stays off until toggled again.
	 */
	public void doFlight(LivingEvent.LivingUpdateEvent event) {
		LivingEntity ent = event.getEntityLiving();
		InElytraFlightManager con = ent.getCapability(CapRegester.ELYTRAFLIGHTMANAGER,null).orElse(null);
		if (con == null) {
			return;
		}
		if (con.isElytraFlying()) {
			if (con.canElytraFly() && ent.field_70160_al) {
				flyTick(ent);
			} else {
				con.setIsElytraFly(false);
				clearFly(ent);
			}
		}
	}
	
	/**
	 * Unlike doFlight, a failed check here clears only the entity flag and leaves the capability's
	 * active flag untouched.
	 */
	public void renderPlayer(RenderPlayerEvent.Pre event) {
		PlayerEntity player = event.getPlayer();
		InElytraFlightManager con = player.getCapability(CapRegester.ELYTRAFLIGHTMANAGER,null).orElse(null);
		if (con == null) {
			return;
		}
		if (con.isElytraFlying()) {
			if (con.canElytraFly() && player.field_70160_al) {
				flyTick(player);
			} else {
				clearFly(player);
			}
		}
	}
	/**
	 * Does nothing on the base class; the client proxy overrides it to handle the toggle key.
	 */
	public void keyInput(InputEvent.KeyInputEvent event) { }
	
	// entity flag 7 is the elytra gliding flag
	protected static void flyTick(LivingEntity entityLivingBaseIn) {
		// Reflection errors are swallowed, so a failed call leaves the flag unchanged without any
		// log entry.
		try {
			setflag.invoke(entityLivingBaseIn, 7 , true);
		} catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
		}
	}
	
	protected static void clearFly(LivingEntity entityLivingBaseIn) {
		try {
			setflag.invoke(entityLivingBaseIn, 7 , false);
		} catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
		}
	}
	
	// looks up the non-public Entity.setFlag(int, boolean) by reflection, under its runtime name
	public static void doInit() {
		try {
			setflag = Entity.class.getDeclaredMethod("func_70052_a", int.class,boolean.class);
			// setAccessible is needed to call the non-public method. If the lookup fails, setflag
			// stays null and the failure is logged.
			setflag.setAccessible(true);
		} catch (NoSuchMethodException | SecurityException e) {
			IssunLib.LOGGER.error("Entity.setFlag not found; custom elytra flight cannot glide", e);
		}
	}
}
