// Stand-in for the host (Minecraft): the client's copy of the world.
package net.minecraft.client.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.entity.Entity;
import net.minecraft.particles.IParticleData;
import net.minecraft.world.World;

public class ClientWorld extends World {
	public ClientWorld() {
		super(true);
	}

	public List<AbstractClientPlayerEntity> func_217369_A() {
		List<AbstractClientPlayerEntity> players = new ArrayList<>();
		for (Entity e : entities) {
			if (e instanceof AbstractClientPlayerEntity) {
				players.add((AbstractClientPlayerEntity) e);
			}
		}
		return players;
	}

	/** Adds a particle through Minecraft's particle manager. */
	public void func_195594_a(IParticleData data, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		// Skips Minecraft's level renderer, which drops particles far from the camera or cut by
		// settings.
		Minecraft.func_71410_x().field_71452_i.addParticle(this, data, x, y, z, xSpeed, ySpeed, zSpeed);
	}
}
