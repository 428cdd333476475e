// Stand-in for the host (Minecraft): a ray's block result; the stand-in world only misses.
package net.minecraft.util.math;

import net.minecraft.util.Direction;
import net.minecraft.util.math.vector.Vector3d;

public class BlockRayTraceResult extends RayTraceResult {
	public final Direction face;
	public final BlockPos pos;

	private BlockRayTraceResult(Vector3d hit, Direction face, BlockPos pos) {
		super(hit);
		this.face = face;
		this.pos = pos;
	}

	public static BlockRayTraceResult func_216352_a(Vector3d hit, Direction face, BlockPos pos) {
		return new BlockRayTraceResult(hit, face, pos);
	}
}
