// Stand-in for the host (Minecraft): maths helpers.
package net.minecraft.util.math;

public class MathHelper {
	public static float func_76133_a(double value) {
		return (float) Math.sqrt(value);
	}

	public static int func_76125_a(int value, int min, int max) {
		return value < min ? min : Math.min(value, max);
	}
}
