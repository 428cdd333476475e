package com.galtavia.issunspaintbox.Objects;

import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.math.vector.Vector3f;

/**
 * <p>An extension of net.minecraft.util.math.vector's vector 3D class (Vector3d)</p>
 * */
public class IVec3d extends Vector3d {

	//equivalent contructor methods
	public IVec3d(double xIn, double yIn, double zIn) {
		super(xIn, yIn, zIn);
	}
	
	public IVec3d(Vector3f vector) {
		super(vector);
	}
	
	public IVec3d(Vector3d vector) {
		// Copies the three components into a new IVec3d.
		super(vector.field_72450_a, vector.field_72448_b, vector.field_72449_c);
	}
}
