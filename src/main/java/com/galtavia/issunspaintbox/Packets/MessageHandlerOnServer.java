package com.galtavia.issunspaintbox.Packets;

import com.galtavia.issunspaintbox.elytra.capability.CapRegester;
import com.galtavia.issunspaintbox.elytra.capability.InElytraFlightManager;

import java.util.function.Supplier;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.fml.network.NetworkEvent;

public class MessageHandlerOnServer {

	public static void onMessageReceived(final FlightPacket.ToServerPac message,Supplier<NetworkEvent.Context> ctxSupplier)
    {
        // This code is run on the server, we should enqueue our task
        // to be run on the server's main thread. This method can act as a safeguard
        // if you ever decide to handle incoming packets on a network thread.
        NetworkEvent.Context ctx = ctxSupplier.get();
        ctx.setPacketHandled(true);
        
        // NOTE that all of the sided stuff is done INSIDE processMessage
        // This means that the packet is never linked against anything on the wrong side
        // and thus doesn't cause classloading issues.
        ctx.enqueueWork(() -> processMessage(message, ctx));
    }
	
	static void processMessage(FlightPacket.ToServerPac message, NetworkEvent.Context ctx)
    {
        // This is the player the packet was sent to the server from
        PlayerEntity player = ctx.getSender();
        // Fetched with orElse(null), so the TOGGLEFLIGHT branch relies on the sender carrying this
        // capability.
        InElytraFlightManager con = player.getCapability(CapRegester.ELYTRAFLIGHTMANAGER, null).orElse(null);
        
        // Only TOGGLEFLIGHT is acted on here; every other id from a client is ignored.
        switch(message.id) {
			case TOGGLEFLIGHT:
				// Flight starts only when field_70160_al is set, func_184613_cA is false and the
				// capability allows it. Otherwise a toggle ends a current flight, and does nothing
				// if not flying.
				if(player.field_70160_al && !player.func_184613_cA() && con.canElytraFly())
					con.setIsElytraFly(true);
				else if (con.isElytraFlying())
					con.setIsElytraFly(false);
				break;
			default:
				break;
			
		}
    }
	
}
