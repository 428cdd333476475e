// Stand-in for the host (Minecraft): the data a particle is made from.
package net.minecraft.particles;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.network.PacketBuffer;

public interface IParticleData {
	ParticleType<?> func_197554_b();

	void func_197553_a(PacketBuffer buf);

	String func_197555_a();

	interface IDeserializer<T extends IParticleData> {
		/** From command text. */
		T func_197544_b(ParticleType<T> type, StringReader reader) throws CommandSyntaxException;

		T func_197543_b(ParticleType<T> type, PacketBuffer buf);
	}
}
