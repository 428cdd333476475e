// Stand-in for the host (Minecraft): makes each entity type's renderer from the registered factories.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.EntityType;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

public class EntityRendererManager {
	public final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();

	public EntityRendererManager() {
		RenderingRegistry.FACTORIES.forEach((type, factory) -> renderers.put(type, factory.createRenderFor(this)));
	}
}
