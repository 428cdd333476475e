/*
 * Tests the mod's tracking particle and its projectile entity on a started client. The particle is
 * spawned only for ExampleHost.PONCLE_PLAYER, on ticks that fall on a 30-tick boundary, then
 * follows that player, switches sprites and expires. Its data type must survive a packet buffer
 * round trip and the command-text form. The projectile checks cover its registered size, falling
 * under world ticks, the spawn packet and its renderer.
 */
package com.galtavia.issunspaintbox;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galtavia.issunspaintbox.Objects.LabeledColor;
import com.galtavia.issunspaintbox.entity.BaseDamaku;
import com.galtavia.issunspaintbox.particles.ParticlePoncle;
import com.galtavia.issunspaintbox.particles.ParticlePoncle.PPoncleData;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import host.ExampleHost;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.item.Items;
import net.minecraft.network.PacketBuffer;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.network.NetworkHooks;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ParticleAndDamakuTest {
	/**
	 * One UUID for the whole class, used both for a player who is not the particle's target and
	 * for the tracked entity in the data tests.
	 */
	static final UUID SOMEONE = UUID.randomUUID();

	@BeforeAll
	static void startClient() throws Exception {
		ExampleHost.start(Dist.CLIENT);
	}

	static List<Particle> particles() {
		return Minecraft.func_71410_x().field_71452_i.particles;
	}

	@Test
	void ponclePlayerGetsAParticleEvery30TicksThatFollowsAnimatesAndExpires() {
		ClientPlayerEntity me = ExampleHost.join(ExampleHost.PONCLE_PLAYER);
		// Cleared after joining so only particles from the next tick are counted.
		particles().clear();
		me.y = 64;
		ExampleHost.tick();
		assertEquals(1, particles().size(), "game time 0 is on the 30-tick boundary");
		ParticlePoncle.PPoncleRender p = (ParticlePoncle.PPoncleRender) particles().get(0);
		// The red channel 120 is held as a 0 to 1 float.
		assertEquals(120 / 255.0, p.field_70552_h, 1e-6);
		Set<String> frames = new HashSet<>();
		me.x = 5;
		// The lifetime is 10 to 13 ticks, so all lifetime + 1 ticks of the loop stay well short of
		// the next 30-tick boundary, and no new particle can appear.
		int lifetime = p.field_70547_e;
		assertTrue(lifetime >= 10 && lifetime <= 13);
		for (int i = 0; i <= lifetime; i++) {
			assertTrue(particles().contains(p));
			ExampleHost.tick();
			frames.add(p.sprite.toString());
			// The particle must stay within one block of the player's new x of 5 and above the
			// player's y of 64.
			assertEquals(5, p.field_187126_f, 1.0);
			assertTrue(p.field_187127_g > 64);
		}
		assertTrue(particles().isEmpty(), "expired, and no particle off the boundary");
		// Exactly two sprite names over the lifetime show the animation moved on once.
		assertEquals(2, frames.size());
	}

	@Test
	void otherPlayersGetNoParticle() {
		ExampleHost.join(SOMEONE);
		particles().clear();
		ExampleHost.tick();
		assertTrue(particles().isEmpty());
	}

	@Test
	void particleDataOnTheWireAndAsText() throws CommandSyntaxException {
		PacketBuffer buf = new PacketBuffer(Unpooled.buffer());
		// The first entry is a real encode; the next five writes build a second entry by hand with
		// channels 300, -5 and 128 to show that decode clamps them to 255, 0 and 128.
		new PPoncleData(LabeledColor.PURPLESHADE, SOMEONE).func_197553_a(buf);
		buf.writeInt(300);
		buf.writeInt(-5);
		buf.writeInt(128);
		buf.func_179252_a(SOMEONE);
		PPoncleData read = PPoncleData.DESERIALIZER.func_197543_b(ParticlePoncle.PoncleParticleType, buf);
		assertEquals(LabeledColor.PURPLESHADE.getRGB(), read.getTint().getRGB());
		assertEquals(SOMEONE, read.getTrackedEntity());
		PPoncleData clamped = PPoncleData.DESERIALIZER.func_197543_b(ParticlePoncle.PoncleParticleType, buf);
		assertEquals(new LabeledColor("", 255, 0, 128).getRGB(), clamped.getTint().getRGB());

		// The command text is the three channels and the UUID's two longs, each preceded by one
		// space.
		String command = " 255 0 128 " + SOMEONE.getMostSignificantBits() + " " + SOMEONE.getLeastSignificantBits();
		assertEquals("issuns_paintbox:particle_poncle" + command, clamped.func_197555_a());
		PPoncleData parsed = PPoncleData.DESERIALIZER.func_197544_b(ParticlePoncle.PoncleParticleType, new StringReader(command));
		assertEquals(new LabeledColor("", 255, 0, 128).getRGB(), parsed.getTint().getRGB());
		assertEquals(SOMEONE, parsed.getTrackedEntity());
		// A non-number channel throws CommandSyntaxException.
		assertThrows(CommandSyntaxException.class, () -> PPoncleData.DESERIALIZER.func_197544_b(ParticlePoncle.PoncleParticleType, new StringReader(" 255 0 x 1 2")));
	}

	@Test
	void damakuIsMadeAddedTickedSpawnedAndRendered() {
		ClientPlayerEntity me = ExampleHost.join(SOMEONE);
		World world = me.server.field_70170_p;
		// The registered entity size is 0.25 by 0.25.
		assertEquals(0.25F, RegMunt.damEntType.width);
		assertEquals(0.25F, RegMunt.damEntType.height);
		// One constructor takes a thrower, the other a position, and both use the registered type.
		BaseDamaku thrown = new BaseDamaku(world, me.server);
		BaseDamaku placed = new BaseDamaku(world, 1, 70, 3);
		assertSame(RegMunt.damEntType, thrown.type);
		assertTrue(RegMunt.damEntType.create(world) instanceof BaseDamaku);
		world.func_217376_c(thrown);
		world.func_217376_c(placed);
		world.tick();
		world.tick();
		// After two world ticks the placed one has dropped below 70 with x unchanged.
		assertTrue(placed.y < 70);
		assertEquals(1, placed.x);
		// The spawn packet is Forge's SpawnEntity, carrying the type's registry name and the
		// entity's UUID.
		NetworkHooks.SpawnEntity packet = (NetworkHooks.SpawnEntity) thrown.func_213297_N();
		assertEquals(RegMunt.damEntType.getRegistryName(), packet.type);
		assertEquals(thrown.uuid, packet.uuid);
		assertSame(Items.field_151126_ay, thrown.item());
		assertTrue(new EntityRendererManager().renderers.get(RegMunt.damEntType) instanceof SpriteRenderer);
	}
}
