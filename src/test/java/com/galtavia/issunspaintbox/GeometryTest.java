/*
 * Checks DevHelper's maths and world helpers and the IVec2d and IVec3d vector types, using fixed
 * inputs whose results can be worked out by hand: vector arithmetic, clamps, line intersections,
 * sides, area and convex hull, ray traces against blocks and entities, daytime bounds,
 * localisation and logging. No mod is started; worlds and players are built directly, and log
 * output is read through ClientStartTest.logged.
 */
package com.galtavia.issunspaintbox;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galtavia.issunspaintbox.Helpers.DevHelper;
import com.galtavia.issunspaintbox.Objects.IVec2d;
import com.galtavia.issunspaintbox.Objects.IVec3d;
import com.mojang.authlib.GameProfile;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;

import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraft.world.World;
import org.junit.jupiter.api.Test;

class GeometryTest {
	static IVec2d v(double x, double y) {
		return new IVec2d(x, y);
	}

	/**
	 * Compares each component through the Vector3d fields with a 1e-9 tolerance.
	 */
	static void assertVec(double x, double y, double z, Vector3d actual) {
		assertEquals(x, actual.field_72450_a, 1e-9);
		assertEquals(y, actual.field_72448_b, 1e-9);
		assertEquals(z, actual.field_72449_c, 1e-9);
	}

	@Test
	void vectorsAndClamps() {
		// subtractReverse(b) gives b minus this: (4,6) - (1,2) = (3,4).
		assertEquals(v(3, 4), v(1, 2).subtractReverse(v(4, 6)));
		// Negative zero and zero compare equal.
		assertEquals(v(0, 0), v(-0.0, 0));
		// A vector this short normalises to the shared ZERO instance rather than a new object.
		assertSame(IVec2d.ZERO, v(0, 0.00001).normalize());
		// Along (0,0) to (4,2), x = 1 is a quarter of the way, so y = 2 / 4 = 0.5; x = 5 lies past
		// the end and gives null.
		assertEquals(v(1, 0.5), v(0, 0).getIntermediateWithXValue(v(4, 2), 1));
		assertNull(v(0, 0).getIntermediateWithXValue(v(4, 2), 5));
		assertVec(1, 2, 3, new IVec3d(new Vector3f(1, 2, 3)));

		// clamp accepts its bounds in either order: 5 against 0 and 3 gives 3 both ways.
		assertEquals(3, DevHelper.clamp(5, 3, 0));
		assertEquals(3, DevHelper.clamp(5, 0, 3));
		// mirrorClamp(-7, 2) limits to the range -2 to 2, giving -2.
		assertEquals(-2, DevHelper.mirrorClamp(-7, 2));
		// inBound includes its lower bound 5 and rejects 11 above the upper bound 10.
		assertTrue(DevHelper.inBound(5, 5, 10));
		assertFalse(DevHelper.inBound(11, 5, 10));
	}

	@Test
	void vectorSets() {
		// The mean of (1,0,0) and (0,1,0) comes back at unit length, (sqrt 0.5, sqrt 0.5, 0), not
		// the plain average (0.5, 0.5, 0).
		assertVec(Math.sqrt(0.5), Math.sqrt(0.5), 0, DevHelper.vectorMean(Arrays.asList(new Vector3d(1, 0, 0), new Vector3d(0, 1, 0))));
		ArrayList<Vector3d> list = new ArrayList<>(Arrays.asList(new Vector3d(2, -4, 1)));
		// (2,-4,1) is divided by 4, its largest absolute component, giving (0.5, -1, 0.25).
		assertVec(0.5, -1, 0.25, DevHelper.vectorPlaininator(list).get(0));
		// Flattening (9,1,2) drops x and gives (2,1), the first value from z and the second from
		// y.
		assertEquals(v(2, 1), DevHelper.Vector3dFlattener(new ArrayList<>(Arrays.asList(new Vector3d(9, 1, 2)))).get(0));
		// Two points give one vector from the second back to the first, (0,0) - (3,1) = (-3,-1),
		// while Connect2Vec2d runs the other way; a single point gives null.
		assertEquals(Arrays.asList(v(-3, -1)), DevHelper.connect2dVectsTogether(new ArrayList<>(Arrays.asList(v(0, 0), v(3, 1)))));
		assertNull(DevHelper.connect2dVectsTogether(new ArrayList<>(Arrays.asList(v(0, 0)))));
		assertEquals(v(3, 1), DevHelper.Connect2Vec2d(v(0, 0), v(3, 1)));
		// (2,3,3) - (1,1,1) = (1,2,2), whose length sqrt(1 + 4 + 4) = 3 is the value checked next.
		assertVec(1, 2, 2, DevHelper.Connect2Vec3d(new IVec3d(1, 1, 1), new IVec3d(2, 3, 3)));
		assertEquals(3, DevHelper.lenghBetweenVects(new Vector3d(0, 0, 0), new Vector3d(1, 2, 2)));
		// Perpendicular vectors give pi/2 whatever their lengths; the 2d overload is checked with
		// a looser tolerance.
		assertEquals(Math.PI / 2, DevHelper.findAngleBetween2Vectors(new Vector3d(1, 0, 0), new Vector3d(0, 0, 5)), 1e-9);
		assertEquals(Math.PI / 2, DevHelper.findAngleBetween2Vectors(v(1, 0), v(0, 3)), 1e-6);
		CompoundNBT nbt = DevHelper.vectorToNBTCompound(new Vector3d(1, 2, 3));
		assertEquals(Arrays.asList(1.0, 2.0, 3.0), Arrays.asList(nbt.get("x"), nbt.get("y"), nbt.get("z")));
	}

	@Test
	void sidesAreaAndConvexHull() {
		// findSide gives the sign of the cross product of a-to-b with a-to-p: (0,1) against the
		// diagonal gives 2*1 - 2*0 = 2, so 1; (1,0) gives -2, so -1; collinear (3,3), even beyond
		// b, gives 0.
		assertEquals(1, DevHelper.findSide(v(0, 0), v(2, 2), v(0, 1)));
		assertEquals(-1, DevHelper.findSide(v(0, 0), v(2, 2), v(1, 0)));
		assertEquals(0, DevHelper.findSide(v(0, 0), v(2, 2), v(3, 3)));
		assertEquals(1, DevHelper.findSide(v(0, 0), v(0, 2), v(-1, 5)));
		assertEquals(-1, DevHelper.findSide(v(0, 0), v(2, 0), v(1, -1)));
		// The unit square has area 1 and an empty list area 0.
		assertEquals(1, DevHelper.findArea(new ArrayList<>(Arrays.asList(v(0, 0), v(1, 0), v(1, 1), v(0, 1)))));
		assertEquals(0, DevHelper.findArea(new ArrayList<IVec2d>()));

		// Of six points the inner (5,1) and (5,-1) are dropped, leaving the four extremes; hull
		// order is not checked, hence the set comparison.
		List<IVec2d> hull = DevHelper.findConvexHull(new ArrayList<>(Arrays.asList(v(0, 0), v(10, 0), v(5, 1), v(5, 10), v(5, -10), v(5, -1))));
		assertEquals(4, hull.size());
		assertEquals(new HashSet<>(Arrays.asList(v(0, 0), v(10, 0), v(5, 10), v(5, -10))), new HashSet<>(hull));
	}

	@Test
	void rayTraces() {
		World world = new World(false);
		PlayerEntity caster = new PlayerEntity(world, new GameProfile(UUID.randomUUID(), "caster"));
		Vector3d start = new Vector3d(0, 1, 0);
		Vector3d east = new Vector3d(1, 0, 0);
		// In an empty world the reported location is start + direction * 5 = (10,1,0), so the
		// direction is scaled as given, not normalised first.
		assertVec(10, 1, 0, DevHelper.rayTraceBlocks(world, 5, new IVec3d(start), new Vector3d(2, 0, 0), false).func_216347_e());
		world.func_217376_c(caster);
		// With only the caster in the world, the entity trace falls back to a block result, so the
		// caster is never hit by its own trace.
		assertTrue(DevHelper.rayTraceEntities(world, 10, start, east, caster) instanceof BlockRayTraceResult);

		PlayerEntity near = new PlayerEntity(world, new GameProfile(UUID.randomUUID(), "near"));
		PlayerEntity far = new PlayerEntity(world, new GameProfile(UUID.randomUUID(), "far"));
		PlayerEntity off = new PlayerEntity(world, new GameProfile(UUID.randomUUID(), "off"));
		near.x = 5;
		far.x = 8;
		off.x = 3;
		off.y = 1.5;
		// far is added before near, yet near, the closest one along the ray, is returned; off sits
		// nearer in x but at y 1.5 and is not the result.
		world.entities.addAll(Arrays.asList(far, off, near));
		RayTraceResult hit = DevHelper.rayTraceEntities(world, 10, start, east, caster);
		assertSame(near, ((EntityRayTraceResult) hit).entity);
		// A null caster or a null world gives null instead of a result.
		assertNull(DevHelper.rayTraceEntities(world, 10, start, east, null));
		assertNull(DevHelper.rayTraceEntities(null, 10, start, east, caster));
	}

	@Test
	void daytimeLocalizeAndPrint() throws Throwable {
		World world = new World(false);
		// Daytime runs from 1000 inclusive to 13000 exclusive.
		world.dayTime = 999;
		assertFalse(DevHelper.isLogicalDaytime(world));
		world.dayTime = 1000;
		assertTrue(DevHelper.isLogicalDaytime(world));
		world.dayTime = 12999;
		assertTrue(DevHelper.isLogicalDaytime(world));
		world.dayTime = 13000;
		assertFalse(DevHelper.isLogicalDaytime(world));

		// Arguments are formatted into the translation, and an unknown key comes back as the key
		// itself.
		I18n.TRANSLATIONS.put("greeting.issuns_paintbox", "Hello, %s!");
		assertEquals("Hello, Issun!", DevHelper.localize("greeting.issuns_paintbox", "Issun"));
		assertEquals("missing.key", DevHelper.localize("missing.key"));

		// print logs at WARN under the issuns_paintbox logger name.
		String log = ClientStartTest.logged(() -> DevHelper.print("painted"));
		assertTrue(log.contains("WARN issuns_paintbox - painted"), log);
	}
}
