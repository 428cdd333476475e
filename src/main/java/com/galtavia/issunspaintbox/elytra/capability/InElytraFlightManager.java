/*
 * Contract for two per-entity flight flags: whether flight is allowed and whether it is active.
 */
package com.galtavia.issunspaintbox.elytra.capability;

public interface InElytraFlightManager {
	public void setCanElytraFly(boolean canFly);
	
	public boolean canElytraFly();
	
	public void setIsElytraFly(boolean isFlying);
	
	public boolean isElytraFlying();
	
	public void toggleElytraFlight();
}
