// Stand-in for the host (Forge): the spawn packet that modded entity types need.
package net.minecraftforge.fml.network;

import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.network.IPacket;
import net.minecraft.util.ResourceLocation;

public class NetworkHooks {
	public static IPacket<?> getEntitySpawningPacket(Entity entity) {
		return new SpawnEntity(entity);
	}

	/**
	 * Forge's spawn packet also carries rotation, motion and any extra spawn data; this one keeps
	 * only type, UUID and position.
	 */
	public static class SpawnEntity implements IPacket<Object> {
		public final ResourceLocation type;
		public final UUID uuid;
		public final double x, y, z;

		SpawnEntity(Entity e) {
			type = e.type.getRegistryName();
			uuid = e.uuid;
			x = e.func_226277_ct_();
			y = e.func_226278_cu_();
			z = e.func_226281_cx_();
		}

		@Override
		public String toString() {
			return "SpawnEntity[" + type + " " + uuid + " at " + x + ", " + y + ", " + z + "]";
		}
	}
}
