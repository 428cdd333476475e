/*
 * Carries a flight message between client and server as a 64-character text plus a PacketIDenti
 * value. Each subclass's encode writes the text and then the id's ordinal, and its decode reads
 * them back in that same order. The two subclasses share this format but are registered for
 * opposite directions with different handlers.
 */
package com.galtavia.issunspaintbox.Packets;

import com.galtavia.issunspaintbox.Helpers.DevHelper;

import java.nio.charset.Charset;

import net.minecraft.network.PacketBuffer;

public class FlightPacket {
	
	public String msg;
	public PacketIDenti id;

	/**
	 * msg must not be null because length() is called on it; for example, "abc" becomes "abc"
	 * followed by 61 spaces.
	 */
	public FlightPacket(String msg, PacketIDenti id) {
		// pad or cut the message to a fixed length of 64 characters
		while(msg.length() < 64)
			 msg = msg.concat(" ");
		while(msg.length() > 64)
			 msg = msg.substring(0,64);

		this.msg = msg;
		this.id = id;
	}
	
	/**
	 * Only the ordinal goes over the wire, so reordering or inserting constants changes what a
	 * sent number means on the other side.
	 */
	public static enum PacketIDenti {
		TOGGLEFLIGHT,
		UPDATE,
		SETCANFLY,
		SETCANNOTFLY
	}
	
	public static class ToServerPac extends FlightPacket {
		
		public ToServerPac(String msg, PacketIDenti id) {
			super(msg, id);
		}
		
		public static ToServerPac decode(PacketBuffer buf) {
			String lmsg = buf.readCharSequence(64, Charset.defaultCharset()).toString();
			PacketIDenti lid = PacketIDenti.values()[(int) DevHelper.clamp(buf.readInt(),PacketIDenti.values().length-1,0)];
			return new ToServerPac(lmsg, lid);
		}
		
		public void encode(PacketBuffer buf) {
			buf.writeCharSequence(this.msg, Charset.defaultCharset());
			buf.writeInt(id.ordinal());
		}

	}

	public static class ToClientPac extends FlightPacket {
		
		public ToClientPac(String msg, PacketIDenti id) {
			super(msg, id);
		}
		
		public static ToClientPac decode(PacketBuffer buf) {
			String lmsg = buf.readCharSequence(64, Charset.defaultCharset()).toString();
			PacketIDenti lid = PacketIDenti.values()[(int) DevHelper.clamp(buf.readInt(),PacketIDenti.values().length-1,0)];
			return new ToClientPac(lmsg, lid);
		}
		
		public void encode(PacketBuffer buf) {
			buf.writeCharSequence(this.msg, Charset.defaultCharset());
			buf.writeInt(id.ordinal());
		}

	}
	
}
