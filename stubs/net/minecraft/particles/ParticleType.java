// Stand-in for the host (Minecraft): a kind of particle.
package net.minecraft.particles;

import com.mojang.serialization.Codec;

import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class ParticleType<T extends IParticleData> extends ForgeRegistryEntry<ParticleType<?>> {
	private final boolean alwaysShow;

	/**
	 * The deserializer is dropped, while Minecraft keeps it.
	 */
	public ParticleType(boolean alwaysShow, IParticleData.IDeserializer<T> deserializer) {
		this.alwaysShow = alwaysShow;
	}

	public boolean func_197575_f() {
		return alwaysShow;
	}

	public abstract Codec<T> func_230522_e_();
}
