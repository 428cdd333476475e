// Stand-in for the host (Forge): fired around rendering a player.
package net.minecraftforge.client.event;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class RenderPlayerEvent extends PlayerEvent {
	public RenderPlayerEvent(PlayerEntity player) {
		super(player);
	}

	public static class Pre extends RenderPlayerEvent {
		public Pre(PlayerEntity player) {
			super(player);
		}
	}
}
