// Example host: plays the game around the mod on the host stand-in. It starts the mod as a client
// (the default) or as a dedicated server (argument "server"), prints what the start registered and,
// on a client, plays a short single-player session, printing what the game would show.
package host;

import com.galtavia.issunspaintbox.IssunLib;
import com.galtavia.issunspaintbox.RegMunt;
import com.galtavia.issunspaintbox.Packets.PacketHandler;
import com.galtavia.issunspaintbox.elytra.CustomElytraActivator;
import com.galtavia.issunspaintbox.elytra.capability.CapRegester;
import com.galtavia.issunspaintbox.elytra.capability.InElytraFlightManager;
import com.galtavia.issunspaintbox.entity.BaseDamaku;
import com.galtavia.issunspaintbox.particles.ParticlePoncle;
import com.mojang.authlib.GameProfile;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.FireworkRocketEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.ForgeRegistries;

public class ExampleHost {
	/** The profile UUID that ParticleHelperFunk spawns poncle particles for. */
	public static final UUID PONCLE_PLAYER = new UUID(-5557779248718524704L, -4916942988363606286L);

	/** Sets the dist, makes Minecraft and its world on a client, and loads the mod. */
	public static void start(Dist dist) throws Exception {
		FMLEnvironment.dist = dist;
		if (dist == Dist.CLIENT) {
			new Minecraft().field_71441_e = new ClientWorld();
		}
		ModLoader.load();
	}

	/** A player joins a new single-player world: a server player and the client's own player. */
	public static ClientPlayerEntity join(UUID id) {
		Minecraft mc = Minecraft.func_71410_x();
		GameProfile profile = new GameProfile(id, "Issun");
		World world = new World(false);
		ServerPlayerEntity server = new ServerPlayerEntity(world, profile);
		world.func_217376_c(server);
		mc.field_71441_e = new ClientWorld();
		mc.field_71439_g = new ClientPlayerEntity(mc.field_71441_e, profile, server);
		mc.field_71441_e.func_217376_c(mc.field_71439_g);
		return mc.field_71439_g;
	}

	/** One game tick on the server, then one on the client. */
	public static void tick() {
		Minecraft mc = Minecraft.func_71410_x();
		mc.field_71439_g.server.field_70170_p.tick();
		mc.runTick();
	}

	public static void main(String[] args) throws Exception {
		boolean client = !(args.length > 0 && args[0].equals("server"));
		System.out.println("== Starting a " + (client ? "client" : "dedicated server") + " game");
		start(client ? Dist.CLIENT : Dist.DEDICATED_SERVER);
		System.out.println("channel " + PacketHandler.net_2.name + ":");
		PacketHandler.net_2.messages.forEach((id, m) -> System.out.println("  message " + id + " " + m.type.getSimpleName() + " " + m.direction.get()));
		System.out.println("capability injected: " + (CapRegester.ELYTRAFLIGHTMANAGER == null ? "none" : CapRegester.ELYTRAFLIGHTMANAGER.name));
		ResourceLocation particle = new ResourceLocation("issuns_paintbox:particle_poncle");
		ResourceLocation damaku = new ResourceLocation("issuns_paintbox:damaku_type_registry_name");
		System.out.println("particle type " + particle + ": " + (ForgeRegistries.PARTICLE_TYPES.getValue(particle) != null));
		System.out.println("entity type " + damaku + ": " + (ForgeRegistries.ENTITIES.getValue(damaku) != null));
		System.out.println("renderer factories: " + RenderingRegistry.FACTORIES.size());
		if (client) {
			System.out.println("particle factories: " + Minecraft.func_71410_x().field_71452_i.factories.keySet());
		}
		System.out.println("proxies with true: " + IssunLib.getProxy(true).getClass().getSimpleName() + ", "
				+ IssunLib.getParticleHelper(true).getClass().getSimpleName() + ", " + IssunLib.getELytraProxy(true).getClass().getSimpleName());
		if (client) {
			session();
		}
	}

	private static void session() {
		Minecraft mc = Minecraft.func_71410_x();
		ClientPlayerEntity me = join(PONCLE_PLAYER);
		ServerPlayerEntity server = me.server;
		World world = server.field_70170_p;
		me.y = server.y = 64;

		Effect wings = new Effect();
		wings.setRegistryName("example", "wings");
		CustomElytraActivator.regesterElytraPotion(wings);
		server.addEffect(new EffectInstance(wings, 40));
		flight("== The player gains the registered effect example:wings for 40 ticks", me);

		me.field_70160_al = server.field_70160_al = true;
		mc.field_71474_y.field_74314_A.pressed = true;
		MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
		mc.field_71474_y.field_74314_A.pressed = false;
		flight("== Jump pressed in the air", me);
		tick();
		flight("== One tick", me);

		ItemStack rockets = new ItemStack(Items.field_196152_dE, 3);
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(server, rockets));
		System.out.println("== Right-click with 3 firework rockets: " + rockets.count + " left");
		CustomElytraActivator.doElytraBoost(server, 2);
		System.out.println("== A mod boosts the player for 2");
		for (Entity e : world.entities) {
			if (e instanceof FireworkRocketEntity) {
				System.out.println("  boost rocket on " + ((FireworkRocketEntity) e).boosted.getClass().getSimpleName() + ", tag " + ((FireworkRocketEntity) e).stack.tag);
			}
		}
		for (int i = 0; i < 40; i++) {
			tick();
		}
		flight("== 40 ticks later the effect has expired", me);

		Cape cape = new Cape();
		CustomElytraActivator.regesterElytraArmour(cape);
		server.wear(new ItemStack(cape, 1));
		flight("== The player puts on a registered elytra item", me);
		CompoundNBT saved = server.save();
		ServerPlayerEntity loaded = new ServerPlayerEntity(world, server.func_146103_bH());
		loaded.load(saved);
		System.out.println("== Saved as " + saved + "\n  loaded again: " + state(loaded));
		server.wear(ItemStack.EMPTY);
		flight("== The player takes it off", me);

		System.out.println("== Poncle particles over " + me.func_146103_bH().getName() + " walking east 0.2 a tick (client game time, player x, particles; ticks without any left out)");
		while (mc.field_71441_e.func_82737_E() % 30 != 29) {
			tick();
		}
		for (int i = 0; i < 33; i++) {
			me.x += 0.2;
			tick();
			if (mc.field_71452_i.particles.isEmpty()) {
				continue;
			}
			StringBuilder line = new StringBuilder(String.format("  t=%d, x %.1f:", mc.field_71441_e.func_82737_E(), me.x));
			for (Particle p : mc.field_71452_i.particles) {
				ParticlePoncle.PPoncleRender r = (ParticlePoncle.PPoncleRender) p;
				line.append(String.format(" [age %d/%d at %.2f, %.2f, %.2f, frame %s, rgb %.2f %.2f %.2f]", r.field_70546_d, r.field_70547_e,
						r.field_187126_f, r.field_187127_g, r.field_187128_h, r.sprite, r.field_70552_h, r.field_70553_i, r.field_70551_j));
			}
			System.out.println(line);
		}

		BaseDamaku thrown = new BaseDamaku(world, server);
		BaseDamaku placed = new BaseDamaku(world, 10, 70, 10);
		world.func_217376_c(thrown);
		world.func_217376_c(placed);
		System.out.println("== Damaku thrown by the player and placed at 10, 70, 10; spawn packets:\n  " + thrown.func_213297_N() + "\n  " + placed.func_213297_N());
		for (int i = 0; i < 3; i++) {
			tick();
		}
		System.out.printf("  after 3 ticks: at %.2f, %.2f, %.2f and %.2f, %.2f, %.2f; drawn as %s by %s%n", thrown.x, thrown.y, thrown.z,
				placed.x, placed.y, placed.z, thrown.item().getRegistryName(),
				new EntityRendererManager().renderers.get(RegMunt.damEntType).getClass().getSimpleName());
	}

	private static void flight(String what, ClientPlayerEntity me) {
		System.out.println(what + "\n  server: " + state(me.server) + "\n  client: " + state(me));
	}

	private static String state(PlayerEntity player) {
		InElytraFlightManager con = player.getCapability(CapRegester.ELYTRAFLIGHTMANAGER, null).orElse(null);
		return "can fly " + con.canElytraFly() + ", flying " + con.isElytraFlying() + ", gliding (flag 7) " + player.func_184613_cA();
	}

	/** An elytra item that always lets its wearer fly. */
	private static class Cape extends Item implements CustomElytraActivator.InElytraItem {
		Cape() {
			super(new Item.Properties());
		}

		@Override
		public boolean canFly(LivingEntity entity, World world, ItemStack stack) {
			return true;
		}
	}
}
