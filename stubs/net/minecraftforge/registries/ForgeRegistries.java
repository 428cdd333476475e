// Stand-in for the host (Forge): the game's registries that the loader fires events for.
package net.minecraftforge.registries;

import net.minecraft.entity.EntityType;
import net.minecraft.particles.ParticleType;

public class ForgeRegistries {
	public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = new ForgeRegistry<>();
	public static final IForgeRegistry<EntityType<?>> ENTITIES = new ForgeRegistry<>();
}
