/*
 * Exercises the elytra-style flight the mod grants: a capability on entities holding a can-fly
 * flag and an is-flying flag, saved under one NBT key; registered potion effects and registered
 * armour items that set can-fly; the jump key that starts flight; and fireworks that boost it. One
 * client is started for the whole class and each test joins a fresh player, changes state on the
 * server player and then checks both sides. The client's copy is expected to match within the same
 * call, so these tests rely on the mod's packets being delivered synchronously by the host.
 */
package com.galtavia.issunspaintbox;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galtavia.issunspaintbox.Packets.FlightPacket;
import com.galtavia.issunspaintbox.Packets.PacketHandler;
import com.galtavia.issunspaintbox.elytra.CustomElytraActivator;
import com.galtavia.issunspaintbox.elytra.capability.CapRegester;
import com.galtavia.issunspaintbox.elytra.capability.InElytraFlightManager;
import com.galtavia.issunspaintbox.entity.BaseDamaku;

import java.nio.charset.Charset;
import java.util.UUID;
import java.util.List;
import java.util.stream.Collectors;

import host.ExampleHost;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.FireworkRocketEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class FlightTest {
	/**
	 * The client player and the server player behind it, replaced for each test by join.
	 */
	ClientPlayerEntity client;
	ServerPlayerEntity server;

	@BeforeAll
	static void startClient() throws Exception {
		ExampleHost.start(Dist.CLIENT);
	}

	@BeforeEach
	void join() {
		// A random UUID per test gives each test its own player, so flags set in one test do not
		// leak into the next.
		client = ExampleHost.join(UUID.randomUUID());
		server = client.server;
	}

	/**
	 * Returns null instead of throwing when the entity lacks the capability, which lets the first
	 * save test assert its presence; the side argument is null.
	 */
	static InElytraFlightManager cap(Entity e) {
		return e.getCapability(CapRegester.ELYTRAFLIGHTMANAGER, null).orElse(null);
	}

	/**
	 * Every effect gets a registry name in the test namespace; only effects passed to
	 * regesterElytraPotion should grant flight, which the unregistered-effect test checks.
	 */
	static Effect effect(String name, boolean registered) {
		Effect effect = new Effect();
		effect.setRegistryName("test", name);
		if (registered) {
			CustomElytraActivator.regesterElytraPotion(effect);
		}
		return effect;
	}

	/** An elytra item whose canFly answers as given. */
	static Item elytra(boolean canFly) {
		// The local class captures canFly, so each call makes a new item whose answer is fixed,
		// and registering it is what makes a worn copy count.
		class Elytra extends Item implements CustomElytraActivator.InElytraItem {
			Elytra() {
				super(new Item.Properties());
			}

			@Override
			public boolean canFly(LivingEntity entity, World world, ItemStack stack) {
				return canFly;
			}
		}
		Elytra item = new Elytra();
		CustomElytraActivator.regesterElytraArmour(item);
		return item;
	}

	void allowFlight() {
		// A random name makes a new registered effect on each call, lasting 1000 ticks, and
		// field_70160_al is set true on both sides, the state each jump test starts from unless it
		// clears it.
		server.addEffect(new EffectInstance(effect("allow" + UUID.randomUUID(), true), 1000));
		client.field_70160_al = server.field_70160_al = true;
	}

	void pressJump() {
		// The key is held only while the KeyInputEvent is posted, so the handler must read the key
		// state during the post itself.
		Minecraft.func_71410_x().field_71474_y.field_74314_A.pressed = true;
		MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
		Minecraft.func_71410_x().field_71474_y.field_74314_A.pressed = false;
	}

	@Test
	void capabilityOnEveryEntitySavedAndLoaded() {
		// The capability is also attached to a non-player entity, not only to players.
		assertTrue(cap(new BaseDamaku(server.field_70170_p, 0, 0, 0)) != null);
		cap(server).setCanElytraFly(true);
		cap(server).setIsElytraFly(true);
		CompoundNBT saved = server.save();
		// Both flags are written as bytes equal to 1, under is and can, inside a compound named
		// issuns_paintbox:elytra.
		CompoundNBT flags = (CompoundNBT) saved.get("issuns_paintbox:elytra");
		assertEquals((byte) 1, flags.get("is"));
		assertEquals((byte) 1, flags.get("can"));
		// A new player loading the saved compound must get both flags back true.
		ServerPlayerEntity loaded = new ServerPlayerEntity(server.field_70170_p, server.func_146103_bH());
		loaded.load(saved);
		assertTrue(cap(loaded).canElytraFly() && cap(loaded).isElytraFlying());

		CompoundNBT notCompound = new CompoundNBT();
		// An elytra entry that is not a CompoundNBT must leave the loaded flags as they were, both
		// still true, rather than clearing them or throwing.
		notCompound.func_218657_a("issuns_paintbox:elytra", new INBT() {});
		loaded.load(notCompound);
		assertTrue(cap(loaded).canElytraFly() && cap(loaded).isElytraFlying());
	}

	@Test
	void registeredEffectGrantsFlightUntilItExpiresOrIsRemoved() {
		Effect wings = effect("wings", true);
		// A duration of 2 means the flag is gone after two host ticks, on the server directly and
		// on the client by packet.
		server.addEffect(new EffectInstance(wings, 2));
		assertTrue(cap(server).canElytraFly());
		assertTrue(cap(client).canElytraFly(), "the client follows by packet");
		ExampleHost.tick();
		ExampleHost.tick();
		assertFalse(cap(server).canElytraFly());
		assertFalse(cap(client).canElytraFly());

		server.addEffect(new EffectInstance(wings, 100));
		// Removing the effect early clears the flag the same way expiry does.
		server.removeEffect(wings);
		assertFalse(cap(server).canElytraFly());
		assertFalse(cap(client).canElytraFly());
	}

	@Test
	void unregisteredEffectAndRemovingAnAbsentEffectChangeNothing() {
		server.addEffect(new EffectInstance(effect("plain", false), 100));
		assertFalse(cap(server).canElytraFly());
		server.addEffect(new EffectInstance(effect("kept", true), 100));
		// Removing a registered effect the player never had must not clear the flag still granted
		// by the active kept effect.
		server.removeEffect(effect("absent", true));
		assertTrue(cap(server).canElytraFly());
		assertTrue(cap(client).canElytraFly());
	}

	@Test
	void registeredElytraItemGrantsFlightWhileWornAndAllowed() {
		// Wearing a registered item whose canFly answers true grants the flag on both sides;
		// wearing EMPTY clears it; an item answering false never grants it.
		server.wear(new ItemStack(elytra(true), 1));
		assertTrue(cap(server).canElytraFly());
		assertTrue(cap(client).canElytraFly());
		server.wear(ItemStack.EMPTY);
		assertFalse(cap(server).canElytraFly());
		assertFalse(cap(client).canElytraFly());
		server.wear(new ItemStack(elytra(false), 1));
		assertFalse(cap(server).canElytraFly());
	}

	@Test
	void jumpInTheAirStartsFlightOnBothSides() {
		allowFlight();
		pressJump();
		assertTrue(cap(client).isElytraFlying());
		assertTrue(cap(server).isElytraFlying());
	}

	@Test
	void jumpIsIgnoredWhenKeyUpGroundedOrNotAllowed() {
		allowFlight();
		// A key event with jump not pressed starts nothing.
		MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
		assertFalse(cap(client).isElytraFlying());
		// With field_70160_al false on the client the jump is ignored.
		client.field_70160_al = false;
		pressJump();
		assertFalse(cap(client).isElytraFlying());
		client.field_70160_al = true;
		// Only the client's can-fly flag is cleared here, and the final assertion shows no flight
		// request reached the server.
		cap(client).setCanElytraFly(false);
		pressJump();
		assertFalse(cap(client).isElytraFlying());
		assertFalse(cap(server).isElytraFlying(), "nothing was sent");
	}

	@Test
	void toggleOnTheServerEndsACurrentFlight() {
		allowFlight();
		cap(server).setIsElytraFly(true);
		server.field_70160_al = false;
		// TOGGLEFLIGHT while already flying turns flight off, here with server field_70160_al
		// false; the message text is empty.
		PacketHandler.net_2.sendToServer(new FlightPacket.ToServerPac("", FlightPacket.PacketIDenti.TOGGLEFLIGHT));
		assertFalse(cap(server).isElytraFlying());
	}

	@Test
	void flightTickGlidesWhileAllowedAndAirborneElseEndsFlight() {
		allowFlight();
		pressJump();
		// One world tick with flight on sets func_184613_cA; after field_70160_al is cleared the
		// next tick ends flight and clears it too.
		server.field_70170_p.tick();
		assertTrue(server.func_184613_cA());
		server.field_70160_al = false;
		server.field_70170_p.tick();
		assertFalse(cap(server).isElytraFlying());
		assertFalse(server.func_184613_cA());
	}

	@Test
	void renderCheckSetsOrClearsTheFlagAlone() {
		allowFlight();
		pressJump();
		// The render event only copies can-fly into func_184613_cA: once can-fly is cleared that
		// value drops while isElytraFlying stays true.
		MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(client));
		assertTrue(client.func_184613_cA());
		cap(client).setCanElytraFly(false);
		MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(client));
		assertFalse(client.func_184613_cA());
		assertTrue(cap(client).isElytraFlying());
	}

	List<FireworkRocketEntity> rockets() {
		// Collects the rockets in the server world in list order, so get(0) is the first one
		// spawned.
		return server.field_70170_p.entities.stream().filter(e -> e instanceof FireworkRocketEntity).map(e -> (FireworkRocketEntity) e).collect(Collectors.toList());
	}

	@Test
	void fireworkWhileFlyingBoostsAndUsesOneRocket() {
		allowFlight();
		pressJump();
		ItemStack stack = new ItemStack(Items.field_196152_dE, 3);
		// Right-clicking the stack of three while flying spends one, 3 to 2, and spawns a rocket
		// whose boosted entity is the player.
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(server, stack));
		assertEquals(2, stack.count);
		assertSame(server, rockets().get(0).boosted);
		// In creative a second rocket still spawns but the stack stays at 2.
		server.creative = true;
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(server, stack));
		assertEquals(2, stack.count, "none used in creative");
		assertEquals(2, rockets().size());

		// Flight is stored as a byte, and 130 does not fit a signed byte, so it wraps to 130 - 256
		// = -126.
		assertTrue(CustomElytraActivator.doElytraBoost(server, 130));
		CompoundNBT fireworks = (CompoundNBT) rockets().get(2).stack.tag.get("Fireworks");
		assertEquals((byte) -126, fireworks.get("Flight"));
	}

	@Test
	void fireworkNotFlyingOrAnotherItemDoesNothing() {
		ItemStack stack = new ItemStack(Items.field_196152_dE, 3);
		// Before allowFlight the player is not flying, so the click is ignored; once flight
		// starts, the snowballs stack is ignored as a different item.
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(server, stack));
		allowFlight();
		pressJump();
		ItemStack snowballs = new ItemStack(Items.field_151126_ay, 3);
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(server, snowballs));
		assertEquals(3, stack.count);
		assertEquals(3, snowballs.count);
		assertTrue(rockets().isEmpty());
	}

	@Test
	void flightPacketsOnTheWire() {
		// A message is held as exactly 64 chars, so even the three-char abc has length 64.
		assertEquals(64, new FlightPacket("abc", FlightPacket.PacketIDenti.UPDATE).msg.length());
		// Seventy NUL chars replaced by x give a 70-char string.
		String longMessage = new String(new char[70]).replace('\0', 'x');
		PacketBuffer buf = new PacketBuffer(Unpooled.buffer());
		new FlightPacket.ToClientPac(longMessage, FlightPacket.PacketIDenti.SETCANFLY).encode(buf);
		FlightPacket.ToClientPac read = FlightPacket.ToClientPac.decode(buf);
		// Encoding keeps only the first 64 chars, and decode reads the id back unchanged.
		assertEquals(longMessage.substring(0, 64), read.msg);
		assertSame(FlightPacket.PacketIDenti.SETCANFLY, read.id);

		// A hand-written entry of 64 chars with id 99 shows decode maps an id outside the enum to
		// SETCANNOTFLY.
		buf.writeCharSequence(longMessage.substring(0, 64), Charset.defaultCharset());
		buf.writeInt(99);
		assertSame(FlightPacket.PacketIDenti.SETCANNOTFLY, FlightPacket.ToServerPac.decode(buf).id);
	}
}
