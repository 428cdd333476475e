/*
 * Starts the mod as a dedicated server and checks that the common registrations still happen (the
 * two packet messages, the capability, the particle type and the entity type) while nothing
 * client-side is set up: no render factories, a null IssunLib.MC, and base or server
 * implementations from the three getters.
 */
package com.galtavia.issunspaintbox;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galtavia.issunspaintbox.Helpers.ParticleHelper;
import com.galtavia.issunspaintbox.Packets.PacketHandler;
import com.galtavia.issunspaintbox.elytra.ServerElytraProxy;
import com.galtavia.issunspaintbox.elytra.capability.CapRegester;
import com.galtavia.issunspaintbox.proxy.IProxy;

import host.ExampleHost;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class ServerStartTest {
	/** The stand-in's Minecraft and @OnlyIn(CLIENT) classes fail on a server, so the start touching none is its passing. */
	@Test
	void modStartsOnDedicatedServerWithoutClientParts() throws Throwable {
		// Reuses ClientStartTest.logged to capture the start-up message from System.err.
		String log = ClientStartTest.logged(() -> ExampleHost.start(Dist.DEDICATED_SERVER));
		assertTrue(log.contains("Issun's Paintbox loading started!"), log);
		// Exactly two messages are registered on this side as well.
		assertEquals(2, PacketHandler.net_2.messages.size());
		assertNotNull(CapRegester.ELYTRAFLIGHTMANAGER);
		assertNotNull(ForgeRegistries.PARTICLE_TYPES.getValue(new ResourceLocation("issuns_paintbox:particle_poncle")));
		assertNotNull(ForgeRegistries.ENTITIES.getValue(new ResourceLocation("issuns_paintbox:damaku_type_registry_name")));
		assertTrue(RenderingRegistry.FACTORIES.isEmpty());
		assertNull(IssunLib.MC);
		// The exact class is compared, not instanceof, so any subclass returned here would fail.
		assertEquals(IProxy.class, IssunLib.getProxy(true).getClass());
		assertEquals(ParticleHelper.class, IssunLib.getParticleHelper(true).getClass());
		assertEquals(ServerElytraProxy.class, IssunLib.getELytraProxy(true).getClass());
	}
}
