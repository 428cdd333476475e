/*
 * Mod entry point that captures the mod and Forge event buses, hooks up shared and client-only
 * listeners, and picks side-specific helper objects. The constructor stores both buses in static
 * fields first, because registerCommonEvents and registerClientOnlyEvents read them. Each helper
 * kind has a default instance built at class load and a client instance chosen in the constructor
 * from FMLEnvironment.dist; the three static getters return one or the other by a boolean flag.
 * Other classes reach the buses, the Minecraft instance, the logger and the helpers through these
 * statics.
 */
package com.galtavia.issunspaintbox;

import com.galtavia.issunspaintbox.Helpers.DevHelper;
import com.galtavia.issunspaintbox.Helpers.EasyRegester;
import com.galtavia.issunspaintbox.Helpers.ParticleHelper;
import com.galtavia.issunspaintbox.Helpers.ParticleHelperFunk;
import com.galtavia.issunspaintbox.elytra.ClientElytraProxy;
import com.galtavia.issunspaintbox.elytra.IElytraProxy;
import com.galtavia.issunspaintbox.elytra.ServerElytraProxy;
import com.galtavia.issunspaintbox.proxy.ClientProxy;
import com.galtavia.issunspaintbox.proxy.IProxy;

import java.lang.reflect.Field;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(IssunLib.MODID)
public class IssunLib {
	public IssunLib() {
		MOD_EVENT_BUS = FMLJavaModLoadingContext.get().getModEventBus();
		FORGE_EVENT_BUS = MinecraftForge.EVENT_BUS;
		registerCommonEvents();
		// registerClientOnlyEvents runs only on the client dist, so on a dedicated server MC is
		// never set.
		DistExecutor.runWhenOn(Dist.CLIENT, () -> this::registerClientOnlyEvents);
		// On a dedicated server the client slots get the same plain types as the defaults, so a
		// getter called with true still returns an object on both sides.
		if (FMLEnvironment.dist == Dist.CLIENT) {
			proxyClient = new ClientProxy();
			particleHelperClient = new ParticleHelperFunk();
			elytrahelperClient = new ClientElytraProxy();
		} else {
			proxyClient = new IProxy();
			particleHelperClient = new ParticleHelper();
			elytrahelperClient = new ServerElytraProxy();
		}
	}

	public void registerCommonEvents() {
		RegMunt regmu = new RegMunt();

		FORGE_EVENT_BUS.register(regmu);
		// startMod and commonSetup both listen for FMLCommonSetupEvent; onClientSetupEvent needs
		// damEntType, which the EntityType registry listener below fills in.
		MOD_EVENT_BUS.addListener(regmu::startMod);
		MOD_EVENT_BUS.addListener(this::commonSetup);
		MOD_EVENT_BUS.addListener(regmu::onClientSetupEvent);

		MOD_EVENT_BUS.addGenericListener(EntityType.class, regmu::onEntityTypeRegistration);

		// Registering a class rather than an instance subscribes only its static @SubscribeEvent
		// methods, unlike regmu above.
		FORGE_EVENT_BUS.register(EasyRegester.class);
		MOD_EVENT_BUS.register(ParticleHelper.class);
	}

	public void registerClientOnlyEvents() {
		try {
			// If this method is missing at run time, fall back to reading a static field named
			// instance by reflection; any reflection failure is ignored and MC keeps its prior
			// value.
			MC = Minecraft.func_71410_x();
		} catch (NoSuchMethodError e) {
			try {
				Field f = Minecraft.class.getField("instance");
				f.setAccessible(true);
				MC = (Minecraft) f.get(null);
			} catch (IllegalArgumentException | IllegalAccessException | NoSuchFieldException | SecurityException e1) {
			}
		}
		FORGE_EVENT_BUS.register(ParticleHelperFunk.class);
		FORGE_EVENT_BUS.register(ClientEvents.class);
		// Added with addListener because onParticleFactoryRegistration has no @SubscribeEvent, so
		// the ClientEvents class registration above does not pick it up.
		MOD_EVENT_BUS.addListener(ClientEvents::onParticleFactoryRegistration);
	}

	private void commonSetup(final FMLCommonSetupEvent event) {
		DevHelper.print("test string aaa");
	}

	public static IEventBus MOD_EVENT_BUS;
	public static IEventBus FORGE_EVENT_BUS;

	public static Minecraft MC;

	public static final boolean FORGE_MAPPING_LOCK_ENABLE = true;

	public static final String MODID = "issuns_paintbox";
	public static final String NAME = "Issun's Paintbox";
	public static final String VERSION = "4.0";

	/**
	 * Defaults built at class load; RegMunt reads elytrahelper directly on every living update.
	 */
	protected static IProxy proxy = new IProxy();
	protected static IProxy proxyClient;

	protected static ParticleHelper particleHelper = new ParticleHelper();
	protected static ParticleHelper particleHelperClient;

	protected static IElytraProxy elytrahelper = new ServerElytraProxy();
	protected static IElytraProxy elytrahelperClient;

	/**
	 * Returns the constructor-chosen instance when isClient is true, else the default; the client
	 * slot stays null until the constructor has run.
	 */
	public static IProxy getProxy(boolean isClient) {
		if (isClient) {
			return proxyClient;
		}
		return proxy;
	}

	public static ParticleHelper getParticleHelper(boolean isClient) {
		if (isClient) {
			return particleHelperClient;
		}
		return particleHelper;
	}

	public static IElytraProxy getELytraProxy(boolean isClient) {
		if (isClient) {
			return elytrahelperClient;
		}
		return elytrahelper;
	}

	// directly reference a log4j logger.
	public static final Logger LOGGER = LogManager.getLogger(MODID);
}
