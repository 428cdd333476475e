// Stand-in for the host (Minecraft): a ray's entity hit.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.vector.Vector3d;

public class EntityRayTraceResult extends RayTraceResult {
	public final Entity entity;

	public EntityRayTraceResult(Entity entity, Vector3d hit) {
		super(hit);
		this.entity = entity;
	}
}
