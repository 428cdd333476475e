/*
 * Holds static slots for three sprites and registers the poncle particle type. On the
 * particle-type registry event it creates a PPoncleType and stores it in
 * ParticlePoncle.PoncleParticleType so other code can reach it. It then names it under
 * issuns_paintbox and registers it.
 */
package com.galtavia.issunspaintbox.Helpers;

import com.galtavia.issunspaintbox.particles.ParticlePoncle;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.particles.ParticleType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ParticleHelper {

    public static TextureAtlasSprite tintableFlameSprite;
	public static TextureAtlasSprite tintableSparkle0;
	public static TextureAtlasSprite tintableSparkle1;
 
	// Does nothing here.
	public void testParticleProxy(TickEvent.ClientTickEvent event)
	{
	}

	@SubscribeEvent
	public static void onIParticleTypeRegistration(RegistryEvent.Register<ParticleType<?>> iParticleTypeRegisterEvent) {
		ParticlePoncle.PoncleParticleType = new ParticlePoncle.PPoncleType();
		// The name is set before register is called, since the registry needs each entry to have a
		// registry name.
		ParticlePoncle.PoncleParticleType.setRegistryName("issuns_paintbox", "particle_poncle");
		iParticleTypeRegisterEvent.getRegistry().register(ParticlePoncle.PoncleParticleType);
	}
}
