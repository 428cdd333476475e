// Stand-in for the host (Forge): a player using something.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

public class PlayerInteractEvent extends PlayerEvent {
	public PlayerInteractEvent(PlayerEntity player) {
		super(player);
	}

	/** A right click with the stack in hand. */
	public static class RightClickItem extends PlayerInteractEvent {
		private final ItemStack stack;

		public RightClickItem(PlayerEntity player, ItemStack stack) {
			super(player);
			this.stack = stack;
		}

		public ItemStack getItemStack() {
			return stack;
		}
	}
}
