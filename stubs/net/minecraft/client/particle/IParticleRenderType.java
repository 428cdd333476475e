// Stand-in for the host (Minecraft): how a particle is drawn.
package net.minecraft.client.particle;

public interface IParticleRenderType {
	/** Opaque particle sheet. */
	IParticleRenderType field_217602_b = new IParticleRenderType() {};
}
