/*
 * Common lifecycle and gameplay listeners that keep each entity's elytra-flight flag in step with
 * its equipment and active effects. Setup methods run from the mod bus: startMod initialises the
 * elytra proxy, packets and capabilities, and the EntityType listener stores damEntType for the
 * later client renderer hookup. Forge-bus handlers recompute the flag through checkFlying whenever
 * an effect is added, expires or is removed, or equipment changes, then send the result to the
 * owning player's client in a FlightPacket. The flag lives in the InElytraFlightManager capability
 * attached to entities, and each path returns early where that capability is missing.
 */
package com.galtavia.issunspaintbox;

import com.galtavia.issunspaintbox.Packets.FlightPacket;
import com.galtavia.issunspaintbox.Packets.PacketHandler;
import com.galtavia.issunspaintbox.elytra.CustomElytraActivator;
import com.galtavia.issunspaintbox.elytra.IElytraProxy;
import com.galtavia.issunspaintbox.elytra.capability.CapRegester;
import com.galtavia.issunspaintbox.elytra.capability.InElytraFlightManager;
import com.galtavia.issunspaintbox.elytra.capability.PlayerElytraFlightSerialise;
import com.galtavia.issunspaintbox.entity.BaseDamaku;

import java.util.ArrayList;
import java.util.Collection;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.FireworkRocketItem;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.PotionEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class RegMunt {

	/**
	 * Set during EntityType registration and null before it; onClientSetupEvent hands it to the
	 * renderer registry.
	 */
	public static EntityType<BaseDamaku> damEntType;

	public void startMod(FMLCommonSetupEvent event) {
		IssunLib.LOGGER.warn("Issun's Paintbox loading started!");
		// The handlers below use PacketHandler.net_2 and CapRegester.ELYTRAFLIGHTMANAGER, both set
		// up by these calls.
		IElytraProxy.doInit();
		PacketHandler.initPackets();
		CapRegester.register();
	}

	public void onEntityTypeRegistration(RegistryEvent.Register<EntityType<?>> entityTypeRegisterEvent) {
		// The same id string in the issuns_paintbox namespace is passed to func_206830_a and used
		// as the registry name below.
		damEntType = EntityType.Builder.<BaseDamaku>func_220322_a(BaseDamaku::new, EntityClassification.MISC).func_220321_a(0.25F, 0.25F).func_206830_a(
				"issuns_paintbox:damaku_type_registry_name");
		damEntType.setRegistryName("issuns_paintbox:damaku_type_registry_name");
		entityTypeRegisterEvent.getRegistry().register(damEntType);

	}
	public void onClientSetupEvent(FMLClientSetupEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(damEntType, new damakuRenderFactory());
	}
	/**
	 * Gives BaseDamaku entities a SpriteRenderer that draws through the game's ItemRenderer,
	 * fetched each time a renderer is created.
	 */
	public static class damakuRenderFactory implements IRenderFactory<BaseDamaku> {
		@Override
		public EntityRenderer<? super BaseDamaku> createRenderFor(EntityRendererManager manager) {
			ItemRenderer itemRenderer = Minecraft.func_71410_x().func_175599_af();
			return new SpriteRenderer(manager, itemRenderer);
		}
	}

	@SubscribeEvent
	public void testParticle(TickEvent event) {
	}

	@SubscribeEvent
	public void checkFlight(LivingEvent.LivingUpdateEvent event) {
		// Always goes to the default elytra helper, not the side-specific one, so one object
		// handles living updates on both sides.
		IssunLib.elytrahelper.doFlight(event);
	}

	public static final ResourceLocation CAPABILITY_ELYTRA_FLIGHT_LOC = new ResourceLocation(IssunLib.MODID, "elytra");

	@SubscribeEvent
	public void attachCapability(AttachCapabilitiesEvent<Entity> event) {
		// Attached to every entity, not only players, so checkFlying can find the capability on
		// any LivingEntity.
		event.addCapability(CAPABILITY_ELYTRA_FLIGHT_LOC, new PlayerElytraFlightSerialise());
	}

	@SubscribeEvent
	public void onPotionAdded(PotionEvent.PotionAddedEvent event) {
		LivingEntity ent = event.getEntityLiving();
		// Builds the list checkFlying should judge: the incoming effect plus every current one. A
		// duplicate of an already active effect does no harm, since checkFlying stops at the first
		// registered match.
		Collection<EffectInstance> pots = ent.func_70651_bq();
		ArrayList<EffectInstance> newele= new ArrayList<EffectInstance>();
		newele.add(event.getPotionEffect());
		for (EffectInstance potionEffect : pots) {
			newele.add(potionEffect);
		}
		
		checkFlying(ent, ent.field_70170_p, newele);
		
		// Only server players are told; the message carries an empty string and SETCANFLY or
		// SETCANNOTFLY, taken from the flag checkFlying just stored.
		if (ent instanceof ServerPlayerEntity) {
			ServerPlayerEntity player = (ServerPlayerEntity) ent;

			InElytraFlightManager con = ent.getCapability(CapRegester.ELYTRAFLIGHTMANAGER, null).orElse(null);
			if (con == null) {
				return;
			}
			FlightPacket.ToClientPac msg;
			if (con.canElytraFly()) {
				msg = new FlightPacket.ToClientPac("", FlightPacket.PacketIDenti.SETCANFLY);
			} else {
				msg = new FlightPacket.ToClientPac("", FlightPacket.PacketIDenti.SETCANNOTFLY);
			}
			// PacketDistributor.PLAYER targets the single player returned by the supplier.
			PacketHandler.net_2.send(PacketDistributor.PLAYER.with(new Supplier<ServerPlayerEntity>() {
				@Override
				public ServerPlayerEntity get() {
					return player;
				}
			}), msg);
		}

	}
	
	@SubscribeEvent
	public void onPotionExpire(PotionEvent.PotionExpiryEvent event) {
		LivingEntity ent = event.getEntityLiving();
		Collection<EffectInstance> pots = ent.func_70651_bq();
		ArrayList<EffectInstance> newele= new ArrayList<EffectInstance>();
		// Effects are matched by registry name, so every active instance of the expiring type is
		// left out; for example current effects A and B with B expiring gives [A].
		Effect remove=event.getPotionEffect().func_188419_a();
		for (EffectInstance potionEffect : pots) {
			if(!potionEffect.func_188419_a().getRegistryName().equals(remove.getRegistryName())) {
				newele.add(potionEffect);
			}
		}
		
		checkFlying(ent, ent.field_70170_p, newele);
		
		// Same client update as in onPotionAdded, sent for player entities.
		if (ent instanceof PlayerEntity) {
			ServerPlayerEntity player = (ServerPlayerEntity) ent;
			InElytraFlightManager con = ent.getCapability(CapRegester.ELYTRAFLIGHTMANAGER, null).orElse(null);
			if (con == null) {
				return;
			}
			FlightPacket.ToClientPac msg;
			if (con.canElytraFly()) {
				msg = new FlightPacket.ToClientPac("", FlightPacket.PacketIDenti.SETCANFLY);
			} else {
				msg = new FlightPacket.ToClientPac("", FlightPacket.PacketIDenti.SETCANNOTFLY);
			}
			PacketHandler.net_2.send(PacketDistributor.PLAYER.with(new Supplier<ServerPlayerEntity>() {
				@Override
				public ServerPlayerEntity get() {
					return player;
				}
			}), msg);
		}

	}
	
	@SubscribeEvent
	public void onPotionRemove(PotionEvent.PotionRemoveEvent event) {
		LivingEntity ent = event.getEntityLiving();
		Collection<EffectInstance> pots = ent.func_70651_bq();
		ArrayList<EffectInstance> newele= new ArrayList<EffectInstance>();
		EffectInstance removed = event.getPotionEffect();
		// the entity did not have the removed effect, so nothing changes
		if (removed == null) {
			return;
		}
		// Same filtering as on expiry: drop the removed effect type by registry name before
		// re-checking.
		Effect remove=removed.func_188419_a();
		for (EffectInstance potionEffect : pots) {
			if(!potionEffect.func_188419_a().getRegistryName().equals(remove.getRegistryName())) {
				newele.add(potionEffect);
			}
		}
		
		checkFlying(ent, ent.field_70170_p, newele);
		
		if (ent instanceof PlayerEntity) {
			ServerPlayerEntity player = (ServerPlayerEntity) ent;
			InElytraFlightManager con = ent.getCapability(CapRegester.ELYTRAFLIGHTMANAGER, null).orElse(null);
			if (con == null) {
				return;
			}
			FlightPacket.ToClientPac msg;
			if (con.canElytraFly()) {
				msg = new FlightPacket.ToClientPac("", FlightPacket.PacketIDenti.SETCANFLY);
			} else {
				msg = new FlightPacket.ToClientPac("", FlightPacket.PacketIDenti.SETCANNOTFLY);
			}
			PacketHandler.net_2.send(PacketDistributor.PLAYER.with(new Supplier<ServerPlayerEntity>() {
				@Override
				public ServerPlayerEntity get() {
					return player;
				}
			}), msg);
		}

	}

	@SubscribeEvent
	public void onEquipChange(LivingEquipmentChangeEvent event) {
		LivingEntity ent = event.getEntityLiving();
		// Equipment changes need no adjusted effect list, so the two-argument form reads the
		// entity's current effects.
		checkFlying(ent, ent.field_70170_p);
		if (ent instanceof PlayerEntity) {
			ServerPlayerEntity player = (ServerPlayerEntity) ent;
			InElytraFlightManager con = ent.getCapability(CapRegester.ELYTRAFLIGHTMANAGER, null).orElse(null);
			if (con == null) {
				return;
			}
			FlightPacket.ToClientPac msg;
			if (con.canElytraFly()) {
				msg = new FlightPacket.ToClientPac("", FlightPacket.PacketIDenti.SETCANFLY);
			} else {
				msg = new FlightPacket.ToClientPac("", FlightPacket.PacketIDenti.SETCANNOTFLY);
			}
			PacketHandler.net_2.send(PacketDistributor.PLAYER.with(new Supplier<ServerPlayerEntity>() {
				@Override
				public ServerPlayerEntity get() {
					return player;
				}
			}), msg);
		}
	}

	@SubscribeEvent
	public void onPlayerRightClick(PlayerInteractEvent.RightClickItem event) {
		ItemStack itemstack = event.getItemStack();
		// Only firework rockets are handled; any other right-clicked item returns at once.
		if (!(itemstack.func_77973_b() instanceof FireworkRocketItem)) {
			return;
		}
		// One item leaves the stack only when doElytraBoost reports a boost and func_184812_l_ is
		// false for the player; the event itself is left as is.
		if (CustomElytraActivator.doElytraBoost(event.getEntityLiving(), itemstack)
				&& !event.getPlayer().func_184812_l_()) {
			itemstack.func_190918_g(1);
		}
	}

	/**
	 * For callers whose entity already holds the right set of active effects.
	 */
	public static void checkFlying(LivingEntity ent, World world) {
		Collection<EffectInstance> pots = ent.func_70651_bq();
		checkFlying(ent, world, pots);
	}

	/**
	 * Recomputes the flag from scratch: true if any equipped item is a registered InElytraItem
	 * whose canFly accepts this entity, world and stack, or if any effect in potions shares a
	 * registry name with a registered flight effect; otherwise false. The potions argument stands
	 * in for the entity's own effects, so callers can pass a list with one effect added or
	 * removed.
	 */
	public static void checkFlying(LivingEntity ent, World world, Collection<EffectInstance> potions) {
		InElytraFlightManager con = ent.getCapability(CapRegester.ELYTRAFLIGHTMANAGER, null).orElse(null);
		// Without the capability there is no flag to set, so nothing changes.
		if (con == null) {
			return;
		}
		boolean canFly = false;
		Iterable<ItemStack> items = ent.func_184209_aF();
		for (ItemStack itemStack : items) {
			// These checks at each loop head carry an inner break out through the outer loops, so
			// the search ends at the first match.
			if (canFly) {
				break;
			}
			for (CustomElytraActivator.InElytraItem item : CustomElytraActivator.getItemArray()) {
				if (canFly) {
					break;
				}
				if (item.equals(itemStack.func_77973_b()) && item.canFly(ent, world, itemStack)) {
					canFly = true;
					break;
				}
			}
		}
		// Example: with no qualifying items and potions holding one registered flight effect,
		// canFly is still false after the item scan, then this loop finds the match and sets it
		// true; empty potions and no qualifying items store false.
		for (Effect potion : CustomElytraActivator.getPotionArray()) {
			if (canFly) {
				break;
			}
			for (EffectInstance potionEffect : potions) {
				if (canFly) {
					break;
				}
				if (potionEffect.func_188419_a().getRegistryName().equals(potion.getRegistryName())) {
					canFly = true;
					break;
				}
			}
		}
		// Reached whenever the capability exists, so a flag left from earlier is cleared once
		// nothing qualifies.
		con.setCanElytraFly(canFly);

	}
}
