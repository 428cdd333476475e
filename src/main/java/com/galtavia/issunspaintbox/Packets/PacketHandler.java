/*
 * Creates the mod's network channels and binds the flight packets to one of them. ToServerPac goes
 * to MessageHandlerOnServer and ToClientPac goes to MessageHandlerOnClient. Message ids come from
 * nextPacketId in registration order, so both sides must register in the same order.
 */
package com.galtavia.issunspaintbox.Packets;

import java.util.Optional;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

public class PacketHandler {
	
	private static final String PROTOCOL_VERSION = "1";
    /**
     * Both acceptance checks require the other side's version string to equal PROTOCOL_VERSION
     * exactly.
     */
    public static SimpleChannel net_2 = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("issuns_paintbox", "main"),
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals
    );
    public static SimpleChannel particleChannel = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("issuns_paintbox", "part"),
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals
    );
	
	public static void initPackets() {
		
		// Register messages which are sent from the client to the server
        net_2.registerMessage(nextPacketId++, FlightPacket.ToServerPac.class, FlightPacket.ToServerPac::encode,
                FlightPacket.ToServerPac::decode, MessageHandlerOnServer::onMessageReceived,
                Optional.of(NetworkDirection.PLAY_TO_SERVER));

        // Register messages which are sent from the server to the client
        net_2.registerMessage(nextPacketId++, FlightPacket.ToClientPac.class, FlightPacket.ToClientPac::encode,
                FlightPacket.ToClientPac::decode, MessageHandlerOnClient::onMessageReceived,
                Optional.of(NetworkDirection.PLAY_TO_CLIENT));
		
	}
    
    /**
     * This is declared after the channels, but it is set to 1 during class initialization, before
     * initPackets can run, so the two messages get ids 1 and 2.
     */
    private static int nextPacketId = 1;

    private static void registerMessage(SimpleChannel ID, Class packet, Class message) {}

}
