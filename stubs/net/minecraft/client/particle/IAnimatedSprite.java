// Stand-in for the host (Minecraft): a particle's list of sprite frames.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public interface IAnimatedSprite {
	/** The frame at age out of maxAge along the list. */
	TextureAtlasSprite func_217591_a(int age, int maxAge);
}
