// Stand-in for the host (Minecraft): what a ray hit, and where.
package net.minecraft.util.math;

import net.minecraft.util.math.vector.Vector3d;

public abstract class RayTraceResult {
	protected final Vector3d hitResult;

	protected RayTraceResult(Vector3d hitResult) {
		this.hitResult = hitResult;
	}

	public Vector3d func_216347_e() {
		return hitResult;
	}
}
