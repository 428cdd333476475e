package com.galtavia.issunspaintbox.Packets;

import com.galtavia.issunspaintbox.RegMunt;
import com.galtavia.issunspaintbox.elytra.capability.CapRegester;
import com.galtavia.issunspaintbox.elytra.capability.InElytraFlightManager;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.fml.network.NetworkEvent;

public class MessageHandlerOnClient {

	public static void onMessageReceived(final FlightPacket.ToClientPac message,Supplier<NetworkEvent.Context> ctxSupplier)
    {
        // Enqueue the task so it runs on the main thread instead of the network thread.
        NetworkEvent.Context ctx = ctxSupplier.get();
        // Marked handled right away; the real handling runs later on the main thread.
        ctx.setPacketHandled(true);
        
        // NOTE that all of the sided stuff is done INSIDE processMessage
        // This means that the packet is never linked against anything on the wrong side
        // and thus doesn't cause classloading issues.
        ctx.enqueueWork(() -> processMessage(message, ctx));
    }
	
	/**
	 * Only UPDATE, SETCANFLY and SETCANNOTFLY act here. TOGGLEFLIGHT and any other id fall through
	 * to default and are ignored.
	 */
	static void processMessage(FlightPacket.ToClientPac message, NetworkEvent.Context ctx)
    {
        // A packet from the server has no sending player; the client's own player is the one meant.
        PlayerEntity player = Minecraft.func_71410_x().field_71439_g;
        InElytraFlightManager con = player.getCapability(CapRegester.ELYTRAFLIGHTMANAGER, null).orElse(null);
        
        switch(message.id) {
			case UPDATE:
				// UPDATE re-runs the flight check for the player against its world.
				RegMunt.checkFlying(player, player.func_130014_f_());
				break;
			// The capability comes from orElse(null), so these cases rely on the player having it
			// attached.
			case SETCANFLY:
				con.setCanElytraFly(true);
				break;
			case SETCANNOTFLY:
				con.setCanElytraFly(false);
				break;
			default:
				break;
			
		}
    }
	
}
