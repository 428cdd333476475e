// Example host: plays the game around the mod on the host stand-in. It starts the mod as a client
// (the default) or as a dedicated server (argument "server") and prints what the start registered.
package host;

import com.galtavia.issunspaintbox.IssunLib;
import com.galtavia.issunspaintbox.Packets.PacketHandler;
import com.galtavia.issunspaintbox.elytra.capability.CapRegester;

import net.minecraft.client.Minecraft;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.ForgeRegistries;

public class ExampleHost {
	/** Sets the dist, makes Minecraft and its world on a client, and loads the mod. */
	public static void start(Dist dist) throws Exception {
		FMLEnvironment.dist = dist;
		if (dist == Dist.CLIENT) {
			new Minecraft().field_71441_e = new ClientWorld();
		}
		ModLoader.load();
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
	}
}
