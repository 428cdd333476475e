// Stand-in for the host (Forge): events about a player.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.event.entity.living.LivingEvent;

public class PlayerEvent extends LivingEvent {
	public PlayerEvent(PlayerEntity player) {
		super(player);
	}

	public PlayerEntity getPlayer() {
		return (PlayerEntity) getEntityLiving();
	}
}
