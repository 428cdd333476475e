// Stand-in for the host (Forge): what a packet handler is given.
package net.minecraftforge.fml.network;

import net.minecraft.entity.player.ServerPlayerEntity;

public class NetworkEvent {
	public static class Context {
		private final ServerPlayerEntity sender;
		public boolean packetHandled;

		public Context(ServerPlayerEntity sender) {
			this.sender = sender;
		}

		/** The sending player of a packet to the server; null for a packet from the server. */
		public ServerPlayerEntity getSender() {
			return sender;
		}

		public void setPacketHandled(boolean handled) {
			packetHandled = handled;
		}

		/** Runs the work on the receiving side's main thread, which is this one here. */
		public void enqueueWork(Runnable work) {
			work.run();
		}
	}
}
