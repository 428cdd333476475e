// Stand-in for the host (Forge): keeps entries by registry name, refusing a missing or taken name.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends ForgeRegistryEntry<?>> implements IForgeRegistry<V> {
	private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

	@Override
	public void register(V value) {
		ResourceLocation name = value.getRegistryName();
		if (name == null || entries.containsKey(name)) {
			throw new IllegalArgumentException("Can't register " + value + " under the name " + name);
		}
		entries.put(name, value);
	}

	@Override
	public V getValue(ResourceLocation key) {
		return entries.get(key);
	}
}
