// Stand-in for the host (Minecraft): a 3D vector of floats.
package net.minecraft.util.math.vector;

public class Vector3f {
	public final float x, y, z;

	public Vector3f(float x, float y, float z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
