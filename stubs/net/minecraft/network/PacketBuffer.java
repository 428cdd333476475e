// Stand-in for the host (Minecraft): a packet's bytes, kept in a netty ByteBuf.
package net.minecraft.network;

import java.nio.charset.Charset;
import java.util.UUID;

import io.netty.buffer.ByteBuf;

public class PacketBuffer {
	private final ByteBuf buf;

	public PacketBuffer(ByteBuf buf) {
		this.buf = buf;
	}

	public void writeInt(int value) {
		buf.writeInt(value);
	}

	public int readInt() {
		return buf.readInt();
	}

	public int writeCharSequence(CharSequence text, Charset charset) {
		return buf.writeCharSequence(text, charset);
	}

	public CharSequence readCharSequence(int length, Charset charset) {
		return buf.readCharSequence(length, charset);
	}

	/** Writes a UUID as two longs. */
	public void func_179252_a(UUID id) {
		buf.writeLong(id.getMostSignificantBits());
		buf.writeLong(id.getLeastSignificantBits());
	}

	public UUID func_179253_g() {
		return new UUID(buf.readLong(), buf.readLong());
	}
}
