/*
 * Saves and loads the two flight flags as a compound tag with keys "is" for active and "can" for
 * allowed. readNBT uses the same keys that writeNBT writes, so a round trip keeps both flags.
 */
package com.galtavia.issunspaintbox.elytra.capability;

import java.util.concurrent.Callable;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;

public class PlayerElytraFlightStorage implements Capability.IStorage<PlayerElytraFlightCapability> {

	@Override
	public INBT writeNBT(Capability<PlayerElytraFlightCapability> capability, PlayerElytraFlightCapability instance,
			Direction side) {
        CompoundNBT nbt = new CompoundNBT();
        nbt.func_74757_a("is", instance.isElytraFlying());
        nbt.func_74757_a("can", instance.canElytraFly());
        return nbt;
	}

	@Override
	public void readNBT(Capability<PlayerElytraFlightCapability> capability, PlayerElytraFlightCapability instance,
			Direction side, INBT nbt) {
		// Any tag that is not a compound is ignored, and the instance keeps its current flags.
		if(!(nbt instanceof CompoundNBT)) {
			return;
		}
		CompoundNBT compound = (CompoundNBT) nbt;
        // Active is set before allowed; the setters are independent, so the order does not matter.
        instance.setIsElytraFly(compound.func_74767_n("is"));
        instance.setCanElytraFly(compound.func_74767_n("can"));
	}
	
	/**
	 * Builds a fresh capability with both flags false on each call.
	 */
	private static class Factory implements Callable<PlayerElytraFlightCapability> {
		@Override
		public PlayerElytraFlightCapability call() throws Exception {
			return new PlayerElytraFlightCapability();
		}	
	}
	
	public static Factory getFactory() {
		return new Factory();
	}

}
