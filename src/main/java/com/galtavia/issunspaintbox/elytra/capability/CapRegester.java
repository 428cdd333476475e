/*
 * Registers the flight capability with Forge, using PlayerElytraFlightStorage for NBT and the
 * capability constructor as the default factory. The Capability handle arrives later through the
 * injection callback.
 */
package com.galtavia.issunspaintbox.elytra.capability;

import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;

public class CapRegester {
	
	/**
	 * Stays null until Forge calls the injected method below. Every getCapability lookup in these
	 * files passes this field, so lookups depend on that injection.
	 */
	public static Capability<PlayerElytraFlightCapability> ELYTRAFLIGHTMANAGER = null;
	
	@CapabilityInject(PlayerElytraFlightCapability.class)
	private static void capPlayerElytraFlightCapabilityRegistered(final Capability<PlayerElytraFlightCapability> cap) {
		ELYTRAFLIGHTMANAGER = cap ;
	}
	
	public static void register() {
		CapabilityManager.INSTANCE.register(PlayerElytraFlightCapability.class,
                new PlayerElytraFlightStorage(),
                PlayerElytraFlightCapability::new);
	}
}
