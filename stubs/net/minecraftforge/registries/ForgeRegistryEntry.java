// Stand-in for the host (Forge): an object that has a registry name.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public abstract class ForgeRegistryEntry<V> {
	private ResourceLocation registryName;

	public void setRegistryName(String name) {
		registryName = new ResourceLocation(name);
	}

	public void setRegistryName(String namespace, String path) {
		registryName = new ResourceLocation(namespace, path);
	}

	public ResourceLocation getRegistryName() {
		return registryName;
	}
}
