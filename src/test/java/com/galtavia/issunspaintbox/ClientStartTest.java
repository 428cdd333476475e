/*
 * Starts the mod through ExampleHost on the client side and checks, from captured log text and
 * from the registries, that both the common and the client-only registrations took place. The
 * logged helper swaps System.err for an in-memory stream around one action and puts the previous
 * stream back afterwards, so GeometryTest and ServerStartTest reuse it to read what the mod
 * printed.
 */
package com.galtavia.issunspaintbox;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galtavia.issunspaintbox.Helpers.ParticleHelperFunk;
import com.galtavia.issunspaintbox.Packets.FlightPacket;
import com.galtavia.issunspaintbox.Packets.PacketHandler;
import com.galtavia.issunspaintbox.elytra.ClientElytraProxy;
import com.galtavia.issunspaintbox.elytra.capability.CapRegester;
import com.galtavia.issunspaintbox.particles.ParticlePoncle;
import com.galtavia.issunspaintbox.proxy.ClientProxy;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import host.ExampleHost;
import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

class ClientStartTest {
	/** Runs the action and returns what the mod's logger printed meanwhile. */
	static String logged(Executable action) throws Throwable {
		// The previous stream is kept so the finally block can restore it even when the action
		// throws; without that, later output in the same JVM would keep going into this test's
		// buffer.
		PrintStream err = System.err;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		// Autoflush is on so each println lands in the buffer at once, before the text is read
		// back.
		System.setErr(new PrintStream(log, true));
		try {
			action.execute();
		} finally {
			System.setErr(err);
		}
		return log.toString();
	}

	@Test
	void modStartsOnClient() throws Throwable {
		// The whole start-up runs inside logged, so the loading message and the commonSetup output
		// are both captured.
		String log = logged(() -> ExampleHost.start(Dist.CLIENT));
		assertTrue(log.contains("Issun's Paintbox loading started!"), log);
		assertTrue(log.contains("test string aaa"), "commonSetup runs");
		assertEquals("issuns_paintbox:main", PacketHandler.net_2.name.toString());
		// Entries 1 and 2 of the channel's messages must hold the to-server and to-client flight
		// packet classes, in that order.
		assertSame(FlightPacket.ToServerPac.class, PacketHandler.net_2.messages.get(1).type);
		assertSame(FlightPacket.ToClientPac.class, PacketHandler.net_2.messages.get(2).type);
		assertNotNull(CapRegester.ELYTRAFLIGHTMANAGER);
		assertSame(ParticlePoncle.PoncleParticleType, ForgeRegistries.PARTICLE_TYPES.getValue(new ResourceLocation("issuns_paintbox:particle_poncle")));
		assertSame(RegMunt.damEntType, ForgeRegistries.ENTITIES.getValue(new ResourceLocation("issuns_paintbox:damaku_type_registry_name")));
		assertTrue(RenderingRegistry.FACTORIES.containsKey(RegMunt.damEntType));
		// The client particle factory is looked up by the particle type's registry name, the same
		// name checked in PARTICLE_TYPES above.
		assertTrue(Minecraft.func_71410_x().field_71452_i.factories.containsKey(ParticlePoncle.PoncleParticleType.getRegistryName()));
		// On the client each of the three getters must hand back the client implementation;
		// ServerStartTest expects the base or server classes from the same calls.
		assertTrue(IssunLib.getProxy(true) instanceof ClientProxy);
		assertTrue(IssunLib.getParticleHelper(true) instanceof ParticleHelperFunk);
		assertTrue(IssunLib.getELytraProxy(true) instanceof ClientElytraProxy);
	}
}
