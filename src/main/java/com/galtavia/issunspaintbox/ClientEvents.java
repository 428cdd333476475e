/*
 * Client-side Forge handlers that pass key input and pre-render player events to the client elytra
 * proxy from IssunLib, and register the Poncle particle factory.
 */
package com.galtavia.issunspaintbox;

import com.galtavia.issunspaintbox.particles.ParticlePoncle;

import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ClientEvents {

	@SubscribeEvent
	public static void onKeyInput(InputEvent.KeyInputEvent event) {
		IssunLib.getELytraProxy(true).keyInput(event);
	}

	@SubscribeEvent
	public static void onRenderPlayer(RenderPlayerEvent.Pre event) {
		IssunLib.getELytraProxy(true).renderPlayer(event);
	}

	public static void onParticleFactoryRegistration(final ParticleFactoryRegisterEvent event) {
		// Relies on IssunLib.MC, which registerClientOnlyEvents assigns before adding this method
		// as a listener, to bind ParticlePoncle's particle type to its factory constructor.
		IssunLib.MC.field_71452_i.func_215234_a(ParticlePoncle.PoncleParticleType, ParticlePoncle.PPoncleFactory::new);
	}
}
