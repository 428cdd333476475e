/*
 * Provider that owns one flight capability instance and delegates saving and loading to the
 * registered storage. Only the flight capability is served; any other capability gets an empty
 * result. Both NBT methods call through CapRegester.ELYTRAFLIGHTMANAGER, so the capability must
 * already be injected.
 */
package com.galtavia.issunspaintbox.elytra.capability;

import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

public class PlayerElytraFlightSerialise implements ICapabilitySerializable<INBT>{
	
	private PlayerElytraFlightCapability instance = new PlayerElytraFlightCapability();

	@Override
	public INBT serializeNBT() {
		// The side argument is null because the storage writes the same data for every side.
		return CapRegester.ELYTRAFLIGHTMANAGER.getStorage().writeNBT(CapRegester.ELYTRAFLIGHTMANAGER, instance, null);
	}

	@Override
	public void deserializeNBT(INBT nbt) {
		CapRegester.ELYTRAFLIGHTMANAGER.getStorage().readNBT(CapRegester.ELYTRAFLIGHTMANAGER, instance, null, nbt);
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		if (CapRegester.ELYTRAFLIGHTMANAGER == cap) {
			// Each call wraps the same instance in a new LazyOptional, so every caller sees the
			// shared state.
			return LazyOptional.of(() -> instance).cast();
		} else {
			return LazyOptional.<T>empty();
		}
	}

}
