// Stand-in for the host (Minecraft): a particle drawn with one sprite.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.world.ClientWorld;

public abstract class SpriteTexturedParticle extends Particle {
	public TextureAtlasSprite sprite;

	protected SpriteTexturedParticle(ClientWorld world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		super(world, x, y, z, xSpeed, ySpeed, zSpeed);
	}

	protected void func_217567_a(TextureAtlasSprite value) {
		sprite = value;
	}
}
