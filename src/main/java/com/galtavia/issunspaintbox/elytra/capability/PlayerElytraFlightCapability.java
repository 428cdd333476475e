/*
 * Stores the two flags, both false at first. The toggle flips the active flag without checking
 * canElytraFly, so callers must check permission themselves, as ClientElytraProxy does.
 */
package com.galtavia.issunspaintbox.elytra.capability;

public class PlayerElytraFlightCapability implements InElytraFlightManager {

	protected boolean isElytraFlying = false;
	protected boolean canElytraFly = false;
	
	@Override
	public boolean canElytraFly() {
		return canElytraFly;
	}

	@Override
	public boolean isElytraFlying() {
		return isElytraFlying;
	}

	@Override
	public void toggleElytraFlight() {
		isElytraFlying = !isElytraFlying;
	}

	@Override
	public void setCanElytraFly(boolean canFly) {
		canElytraFly = canFly;
	}

	@Override
	public void setIsElytraFly(boolean isFlying) {
		isElytraFlying = isFlying;
	}
	
}
