// Stand-in for the host (Minecraft): the client game. Client-only: on a dedicated server the class
// can't be used, as in the game.
package net.minecraft.client;

import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.world.ClientWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class Minecraft {
	static {
		if (FMLEnvironment.dist != Dist.CLIENT) {
			throw new IllegalStateException("Minecraft is client-only; this game is a " + FMLEnvironment.dist);
		}
	}

	private static Minecraft instance;
	public final ParticleManager field_71452_i = new ParticleManager();
	public final GameSettings field_71474_y = new GameSettings();
	public ClientPlayerEntity field_71439_g;
	public ClientWorld field_71441_e;
	private final ItemRenderer itemRenderer = new ItemRenderer();

	/** Made by the host before it loads the mods. */
	public Minecraft() {
		instance = this;
	}

	public static Minecraft func_71410_x() {
		return instance;
	}

	public ItemRenderer func_175599_af() {
		return itemRenderer;
	}

	/** Host side: one client tick, then a frame that renders each player. */
	public void runTick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		field_71441_e.tick();
		field_71452_i.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
		for (AbstractClientPlayerEntity player : field_71441_e.func_217369_A()) {
			MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(player));
		}
	}
}
