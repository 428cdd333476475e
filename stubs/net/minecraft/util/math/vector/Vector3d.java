// Stand-in for the host (Minecraft): an immutable 3D vector.
package net.minecraft.util.math.vector;

public class Vector3d {
	public static final Vector3d field_186680_a = new Vector3d(0.0D, 0.0D, 0.0D);
	public final double field_72450_a;
	public final double field_72448_b;
	public final double field_72449_c;

	public Vector3d(double x, double y, double z) {
		field_72450_a = x;
		field_72448_b = y;
		field_72449_c = z;
	}

	public Vector3d(Vector3f vector) {
		this(vector.x, vector.y, vector.z);
	}

	public Vector3d func_72441_c(double x, double y, double z) {
		return new Vector3d(field_72450_a + x, field_72448_b + y, field_72449_c + z);
	}

	public double func_72438_d(Vector3d other) {
		return func_72441_c(-other.field_72450_a, -other.field_72448_b, -other.field_72449_c).func_72433_c();
	}

	public Vector3d func_72432_b() {
		double length = func_72433_c();
		return length < 1.0E-4D ? field_186680_a : new Vector3d(field_72450_a / length, field_72448_b / length, field_72449_c / length);
	}

	public double func_72430_b(Vector3d other) {
		return field_72450_a * other.field_72450_a + field_72448_b * other.field_72448_b + field_72449_c * other.field_72449_c;
	}

	/**
	 * This stub takes a double square root, while Minecraft's own length goes through MathHelper's
	 * float square root, so results may differ in later digits.
	 */
	public double func_72433_c() {
		return Math.sqrt(func_72430_b(this));
	}

	@Override
	public String toString() {
		return "(" + field_72450_a + ", " + field_72448_b + ", " + field_72449_c + ")";
	}
}
