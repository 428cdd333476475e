// Stand-in for the host (Minecraft): a block position.
package net.minecraft.util.math;

import java.util.Objects;

import net.minecraft.util.math.vector.Vector3d;

public class BlockPos {
	public final int x, y, z;

	public BlockPos(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public BlockPos(Vector3d v) {
		this((int) Math.floor(v.field_72450_a), (int) Math.floor(v.field_72448_b), (int) Math.floor(v.field_72449_c));
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof BlockPos && ((BlockPos) o).x == x && ((BlockPos) o).y == y && ((BlockPos) o).z == z;
	}

	@Override
	public int hashCode() {
		// Hashes differ from Minecraft's, whose formula is (y + z * 31) * 31 + x.
		return Objects.hash(x, y, z);
	}
}
