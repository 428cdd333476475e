// Stand-in for the host (Minecraft): an axis-aligned box.
package net.minecraft.util.math;

import net.minecraft.util.math.vector.Vector3d;

public class AxisAlignedBB {
	public final double minX, minY, minZ, maxX, maxY, maxZ;

	/** Corners in any order. */
	public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2) {
		minX = Math.min(x1, x2);
		minY = Math.min(y1, y2);
		minZ = Math.min(z1, z2);
		maxX = Math.max(x1, x2);
		maxY = Math.max(y1, y2);
		maxZ = Math.max(z1, z2);
	}

	public AxisAlignedBB(Vector3d a, Vector3d b) {
		this(a.field_72450_a, a.field_72448_b, a.field_72449_c, b.field_72450_a, b.field_72448_b, b.field_72449_c);
	}

	/** Stretches the box towards the vector. */
	public AxisAlignedBB func_72321_a(double x, double y, double z) {
		return new AxisAlignedBB(minX + Math.min(x, 0), minY + Math.min(y, 0), minZ + Math.min(z, 0),
				maxX + Math.max(x, 0), maxY + Math.max(y, 0), maxZ + Math.max(z, 0));
	}

	public AxisAlignedBB func_72314_b(double x, double y, double z) {
		return new AxisAlignedBB(minX - x, minY - y, minZ - z, maxX + x, maxY + y, maxZ + z);
	}

	public AxisAlignedBB func_186662_g(double value) {
		return func_72314_b(value, value, value);
	}

	/** The overlap of the two boxes, or null when they don't meet. */
	public AxisAlignedBB func_191500_a(AxisAlignedBB other) {
		double x1 = Math.max(minX, other.minX), y1 = Math.max(minY, other.minY), z1 = Math.max(minZ, other.minZ);
		double x2 = Math.min(maxX, other.maxX), y2 = Math.min(maxY, other.maxY), z2 = Math.min(maxZ, other.maxZ);
		// Boxes that don't meet give null in this stub, unlike Minecraft, which returns a box
		// built from the crossed bounds.
		return x1 > x2 || y1 > y2 || z1 > z2 ? null : new AxisAlignedBB(x1, y1, z1, x2, y2, z2);
	}

	public Vector3d func_189972_c() {
		return new Vector3d((minX + maxX) / 2, (minY + maxY) / 2, (minZ + maxZ) / 2);
	}

	public boolean func_72318_a(Vector3d v) {
		return v.field_72450_a > minX && v.field_72450_a < maxX && v.field_72448_b > minY && v.field_72448_b < maxY
				&& v.field_72449_c > minZ && v.field_72449_c < maxZ;
	}
}
