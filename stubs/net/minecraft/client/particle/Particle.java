// Stand-in for the host (Minecraft): a particle with a position, colour, age and lifetime.
package net.minecraft.client.particle;

import net.minecraft.client.world.ClientWorld;

public abstract class Particle {
	/** Previous position. */
	public double field_187123_c, field_187124_d, field_187125_e;
	/** Position. */
	public double field_187126_f, field_187127_g, field_187128_h;
	/** Red, green, blue. */
	public float field_70552_h = 1.0F, field_70553_i = 1.0F, field_70551_j = 1.0F;
	public int field_70546_d;
	public int field_70547_e;
	private boolean expired;

	/**
	 * The speeds are ignored and lifetime starts at 0; Minecraft randomizes both and moves the
	 * particle each tick.
	 */
	protected Particle(ClientWorld world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		field_187123_c = field_187126_f = x;
		field_187124_d = field_187127_g = y;
		field_187125_e = field_187128_h = z;
	}

	public void func_189213_a() {
		field_187123_c = field_187126_f;
		field_187124_d = field_187127_g;
		field_187125_e = field_187128_h;
		if (field_70546_d++ >= field_70547_e) {
			func_187112_i();
		}
	}

	public void func_187112_i() {
		expired = true;
	}

	public boolean isAlive() {
		return !expired;
	}

	public abstract IParticleRenderType func_217558_b();
}
