/*
 * When the key binding field_74314_A is down, toggles the local player's custom flight flag in its
 * capability and sends a TOGGLEFLIGHT packet to the server. The local toggle happens before the
 * packet is sent, so the client's state changes whatever the server does with the packet.
 */
package com.galtavia.issunspaintbox.elytra;

import com.galtavia.issunspaintbox.Packets.FlightPacket;
import com.galtavia.issunspaintbox.Packets.PacketHandler;
import com.galtavia.issunspaintbox.elytra.capability.CapRegester;
import com.galtavia.issunspaintbox.elytra.capability.InElytraFlightManager;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraftforge.client.event.InputEvent;

public class ClientElytraProxy extends IElytraProxy {
	
	@Override
	public void keyInput(InputEvent.KeyInputEvent event) {
		Minecraft mc = Minecraft.func_71410_x();
		if (mc.field_71474_y.field_74314_A.func_151470_d()) {
			ClientPlayerEntity player = mc.field_71439_g ;
			InElytraFlightManager con = player.getCapability(CapRegester.ELYTRAFLIGHTMANAGER,null).orElse(null);
			// Toggles only when the player has field_70160_al set, is not already in
			// func_184613_cA flight and has permission from canElytraFly.
			if (player.field_70160_al && !player.func_184613_cA() && con.canElytraFly()) {
				con.toggleElytraFlight();
				// The packet's string payload is empty; the packet ID alone carries the request.
				PacketHandler.net_2.sendToServer(new FlightPacket.ToServerPac("", FlightPacket.PacketIDenti.TOGGLEFLIGHT));
			}
		}
	}
}
