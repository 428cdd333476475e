/*
 * Static helpers with no shared state. Most of them are vector geometry. rayTraceEntities first
 * runs rayTraceBlocks with fluids ignored, then searches nearby entities and returns whichever hit
 * is nearer. vectorMean gives the mean direction, and its largest absolute component picks the
 * axis that vectorPlaininator scales onto and Vector3dFlattener drops. findConvexHull splits
 * points by side of a line using findSide, then recurses through findConvexHullRecursor on each
 * side. findArea sums a shoelace formula over points taken in list order.
 */
package com.galtavia.issunspaintbox.Helpers;

import com.google.common.base.Predicate;
import com.galtavia.issunspaintbox.IssunLib;
import com.galtavia.issunspaintbox.Objects.IVec2d;
import com.galtavia.issunspaintbox.Objects.IVec3d;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.resources.I18n;
import net.minecraft.entity.Entity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class DevHelper {
    
    public static String localize(String unlocalized, Object ... args)  {
        return I18n.func_135052_a(unlocalized, args);
    }

    /**
     * Logs at warn level through the shared IssunLib.LOGGER.
     */
    public static void print(Object message) {
        IssunLib.LOGGER.warn(message);
    }
    /**
     * The argument order is value, max, min. Math.max runs last, so if min exceeds max the result
     * is always min: clamp(5, 1, 3) gives min(1, 5) = 1, then max(3, 1) = 3.
     */
    public static double clamp(double val, double max, double min)
    {
        return Math.max(min, Math.min(max, val));
    }
    /**
     * The range is [-|boundries|, |boundries|], so the sign of boundries makes no difference. For
     * example, mirrorClamp(-7, -2) gives -2 and mirrorClamp(1, -2) gives 1.
     */
    public static double mirrorClamp(double val, double boundries)
    {
        return Math.max(-Math.abs(boundries), Math.min(Math.abs(boundries), val));
    }

    /**
     * Traces a ray through the blocks of the world. Used by
     * {@link DevHelper#rayTraceEntities} to get the block hit first,
     * cuz entities don't matter if a block is in the way.
     *
     * @param world               The world to check the ray trace in.
     * @param blockReachDistance  The distance to check for.
     * @param startPos            The starting position of the ray.
     * @param rayDirection        A vector representing the ray direction.
     * @param ignoreFluids        Tell the ray to ignore fluids.
     * @return RayTraceResult     Whatever the ray hit. Or didnt.
     */
    public static RayTraceResult rayTraceBlocks(World world, double blockReachDistance, IVec3d startPos,
                                                 Vector3d rayDirection, boolean ignoreFluids)
    {
        // Each component of rayDirection is scaled by blockReachDistance. The ray reaches exactly
        // blockReachDistance only if rayDirection has length 1; otherwise the reach scales with
        // that length.
        Vector3d endPos = startPos.func_72441_c(rayDirection.field_72450_a * blockReachDistance, rayDirection.field_72448_b * blockReachDistance, rayDirection.field_72449_c * blockReachDistance);
        RayTraceContext.BlockMode blockMode = RayTraceContext.BlockMode.COLLIDER;
        // Fluids stop the ray by default. ignoreFluids switches the mode to NONE so the ray passes
        // through them.
        RayTraceContext.FluidMode fluidMode = RayTraceContext.FluidMode.ANY;
        if(ignoreFluids){
            fluidMode = RayTraceContext.FluidMode.NONE;
        }
        return world.func_217299_a(new RayTraceContext(startPos, endPos, blockMode,fluidMode, null));
    }

    /**
     * Traces a ray through blocks, then looks for the closest entity along the ray.
     * The entity is returned if it is closer than the block hit, otherwise the block hit.
     *
     * @param world The world to check the ray trace in.
     * @param blockReachDistance The distance to check for.
     * @param startPos The starting position of the ray.
     * @param rayDirection A vector representing the ray direction.
     * @param entity The entity casting the ray; it is excluded from the search.
     * @return RayTraceResult Whatever the ray hit, or null if entity or world is null.
     */
       
    public static RayTraceResult rayTraceEntities(World world, double blockReachDistance, Vector3d startPos, Vector3d rayDirection, Entity entity)
    {
        if (entity == null || world == null) return null;
        // Blocks are traced first, always with fluids ignored. The block hit then sets the longest
        // distance at which an entity can still win.
        RayTraceResult hitResult = rayTraceBlocks(world, blockReachDistance, new IVec3d(startPos), rayDirection, true);  
        IVec3d startVec = new IVec3d(startPos);
        boolean flag = false;
        double rayLengh = blockReachDistance;

        if (hitResult != null) {
            // The distance from the start to the block hit replaces the full reach, so rayLengh is
            // what entity distances are compared against.
            rayLengh = hitResult.func_216347_e().func_72438_d(startVec);
        }

        Vector3d endPos = startVec.func_72441_c(rayDirection.field_72450_a * blockReachDistance, rayDirection.field_72448_b * blockReachDistance, rayDirection.field_72449_c * blockReachDistance);
        Entity pointedEntity = null;
        Vector3d hitVec = null;
        
        //Expands entities, and find an intersection.
        List<Entity> list = world.func_175674_a(entity, (new AxisAlignedBB(startPos.field_72450_a + 1.0D, startPos.field_72448_b + 1.0D, startPos.field_72449_c + 1.0D, startPos.field_72450_a - 1.0D, startPos.field_72448_b - 1.0D, startPos.field_72449_c - 1.0D)).func_72321_a(rayDirection.field_72450_a * blockReachDistance, rayDirection.field_72448_b * blockReachDistance, rayDirection.field_72449_c * blockReachDistance).func_72314_b(1.0D, 1.0D, 1.0D), new Predicate<Entity>(){
          public boolean apply(@Nullable Entity candidate)
          {
             return candidate != null && candidate.func_70067_L() && !candidate.func_175149_v();//check if the entity can collide
          }
       });

        // closestDist starts at the block distance, so only a nearer entity, or one at distance 0,
        // can take its place.
        double closestDist = rayLengh;

        for (int j = 0; j < list.size(); ++j) {
            Entity target = list.get(j);
            // Each target's box is grown by a margin taken from the target itself. It is then
            // intersected with the segment from startVec to endPos; intersect is null when they
            // don't meet.
            AxisAlignedBB expanded = target.func_174813_aQ().func_186662_g(target.func_70111_Y());
            AxisAlignedBB intersect = expanded.func_191500_a(new AxisAlignedBB(startVec, endPos));

            // If the ray starts inside the grown box, the distance counts as 0, the best possible.
            // hitVec then falls back to startVec when no intersection exists.
            if (expanded.func_72318_a(startVec)) {
                if (closestDist >= 0.0D) {
                    pointedEntity = target;
                    hitVec = intersect == null ? startVec : intersect.func_189972_c();
                    closestDist = 0.0D;
                }
            } else if (intersect != null) {
                double dist = startVec.func_72438_d(intersect.func_189972_c());

                // A nearer hit wins, and while closestDist is 0 any intersecting target is
                // considered. A target whose func_184208_bv() equals the caster's, and whose
                // canRiderInteract() is false, only takes over while closestDist is 0, and it
                // leaves closestDist at 0. For example, such a target at distance 2 replaces an
                // enclosing-box hit, but closestDist stays 0.
                if (dist < closestDist || closestDist == 0.0D) {
                    if (target.func_184208_bv() == entity.func_184208_bv() && !target.canRiderInteract()) {
                        if (closestDist == 0.0D) {
                            pointedEntity = target;
                            hitVec = intersect.func_189972_c();
                        }
                    } else {
                        pointedEntity = target;
                        hitVec = intersect.func_189972_c();
                        closestDist = dist;
                    }
                }
            }
        }

        if (pointedEntity != null && flag && startVec.func_72438_d(hitVec) > 3.0D) {
            pointedEntity = null;
            hitResult = BlockRayTraceResult.func_216352_a(hitVec, null, new BlockPos(hitVec));
        }

        // The entity result replaces the block result only if it is strictly nearer, or if there
        // was no block result. For example, a block at 4.0 and an entity at 3.5 return the entity;
        // an entity at exactly 4.0 loses to the block.
        if (pointedEntity != null && (closestDist < rayLengh || hitResult == null)) {
            hitResult = new EntityRayTraceResult(pointedEntity, hitVec);
        }

        return hitResult;
    }

    //returns the normalized sum of a collection of vector3d, i.e. their mean direction
    static public Vector3d vectorMean(Collection<? extends Vector3d> vector3dList)
    {
        Vector3d ubervektor = Vector3d.field_186680_a;
        // For example, (1,0,0) plus (0,1,0) gives (0.707,0.707,0) after normalizing.
        // An empty collection sums to the zero vector.
        for (Vector3d vec : vector3dList)
            ubervektor = new Vector3d(ubervektor.field_72450_a + vec.field_72450_a, ubervektor.field_72448_b + vec.field_72448_b, ubervektor.field_72449_c + vec.field_72449_c);
        return ubervektor.func_72432_b();
    }
    
    /**
     * Scales each vector so that its component on the chosen axis becomes 1, or -1 when the mean
     * points the negative way along that axis. For example, with a positive mean mostly along the
     * first axis, (2, 4, 6) becomes (1, 2, 3) and (-2, 4, 6) becomes (1, -2, -3).
     */
    static public ArrayList<? extends Vector3d> vectorPlaininator(ArrayList<? extends Vector3d> vector3dList)
    {
        Vector3d ubervektor = vectorMean(vector3dList);
        double x, y, z;
        x = Math.abs(ubervektor.field_72450_a);
        y = Math.abs(ubervektor.field_72448_b);
        z = Math.abs(ubervektor.field_72449_c);
        String plane = null;
        boolean flip = false;
        // Ties between absolute components go to the earliest of "x", "y", "z", so equal
        // magnitudes pick "x". flip records the sign of the mean along the chosen axis.
        if(x >= y && x >= z){
            plane = "x";
            if(ubervektor.field_72450_a < 0) flip = true;
        }
        else if(y >= x && y >= z){
            plane = "y";
            if(ubervektor.field_72448_b < 0) flip = true;
        }
        else if(z >= x && z >= y){
            plane = "z";
            if(ubervektor.field_72449_c < 0) flip = true;
        }
        // Results go into a new list of the same size, and the input vectors are only read.
        ArrayList<Vector3d> vlist = new ArrayList<Vector3d>(vector3dList.size());
        for (Vector3d vec : vector3dList){
                double multiplier;
                
                // These literals are the same constants assigned above, so == matches them. Any
                // plane other than "x" or "y" falls through to the third component.
                if(plane == "x")
                    multiplier = 1/vec.field_72450_a;
                else if(plane == "y")
                    multiplier = 1/vec.field_72448_b;
                else
                    multiplier = 1/vec.field_72449_c;
                if(flip)
                    multiplier *= -1;
                vlist.add(new Vector3d(vec.field_72450_a * multiplier, 
                                       vec.field_72448_b * multiplier, 
                                       vec.field_72449_c * multiplier));
            }
        return vlist;
    }


    /**
     * Chooses the axis exactly as vectorPlaininator does, then keeps the other two components as
     * an IVec2d. For "x" the order is third then second, for "y" it is first then third, and for
     * "z" it is first then second. For example, with "y", (a, b, c) becomes IVec2d(a, c).
     */
    public static ArrayList<? extends IVec2d> Vector3dFlattener(ArrayList<? extends Vector3d> vector3dList) {
        Vector3d ubervektor = vectorMean(vector3dList);
        double x, y, z;
        x = Math.abs(ubervektor.field_72450_a);
        y = Math.abs(ubervektor.field_72448_b);
        z = Math.abs(ubervektor.field_72449_c);
        String plane = null;
        boolean flip = false;
        if(x >= y && x >= z){
            plane = "x";
            if(ubervektor.field_72450_a < 0) flip = true;
        }
        else if(y >= x && y >= z){
            plane = "y";
            if(ubervektor.field_72448_b < 0) flip = true;
        }
        else if(z >= x && z >= y){
            plane = "z";
            if(ubervektor.field_72449_c < 0) flip = true;
        }
        ArrayList<IVec2d> vlist = new ArrayList<IVec2d>(vector3dList.size());
        
        for (Vector3d vec : vector3dList){
                if(plane == "x"){
                    vlist.add(new IVec2d(vec.field_72449_c, vec.field_72448_b));
                }
                else if(plane == "y"){
                    vlist.add(new IVec2d(vec.field_72450_a, vec.field_72449_c));
                }
                else if(plane == "z"){
                    vlist.add(new IVec2d(vec.field_72450_a, vec.field_72448_b));
            }}
        return vlist;
    }
    /**
     * Subtracts each later point from the earlier one in every consecutive pair, so n points give
     * n-1 vectors. For example, (0,0), (3,1), (5,5) give (-3,-1) and (-2,-4). Fewer than 2 points
     * return null, not an empty list.
     */
    public static ArrayList<? extends IVec2d> connect2dVectsTogether(ArrayList<? extends IVec2d> vectorList){
        
        if(vectorList.size() < 2) return null;
        
        ArrayList<IVec2d> vlist = new ArrayList<IVec2d>(vectorList.size());

        for (int i = 0; i < vectorList.size() - 1; i++) {
            IVec2d vec1 = vectorList.get(i);
            IVec2d vec2 = vectorList.get(i+1);
            vlist.add(new IVec2d(vec1.x - vec2.x, vec1.y - vec2.y));
        }
        return vlist;
    }

    /**This method doesnt actually convert anything.
     * <p>It simply returns Vector3d(b.getX() - a.getX(), b.getY() - a.getY(), b.getZ() - a.getZ())
    */
    public static Vector3d Connect2Vector3d(Vector3d a, Vector3d b){
        return new Vector3d(b.field_72450_a - a.field_72450_a, b.field_72448_b - a.field_72448_b, b.field_72449_c - a.field_72449_c);
    }

    /**Passes the IVec3d positions on as Vector3d to
     * <p>{@link DevHelper#Connect2Vector3d(Vector3d, Vector3d)}
    */
    public static Vector3d Connect2Vec3d(IVec3d fromPos, IVec3d toPos) {
        return DevHelper.Connect2Vector3d(fromPos, toPos);
    }
    /**
     * Euclidean distance between the two points. For example, (0,0,0) and (1,2,2) give sqrt(1+4+4)
     * = 3.
     */
    public static double lenghBetweenVects(Vector3d vec1, Vector3d vec2)
    {
        return Math.sqrt(Math.pow(vec1.field_72450_a - vec2.field_72450_a,2) + 
                         Math.pow(vec1.field_72448_b - vec2.field_72448_b, 2) + 
                         Math.pow(vec1.field_72449_c - vec2.field_72449_c,2));
    }

    /** Find angle in radians between 2 vectors with dot product
     */
    public static double findAngleBetween2Vectors(Vector3d vector1, Vector3d vector2){
    
        // The result lies in [0, π]. If either vector has zero length, the division makes the
        // ratio NaN and so the angle NaN.
        return Math.acos( vector1.func_72430_b(vector2) / (vector1.func_72433_c() * vector2.func_72433_c()));
    }
    public static double findAngleBetween2Vectors(IVec2d vector1, IVec2d vector2){
    
        // Same formula for IVec2d. For example, (1,0) and (1,1) give acos(1/√2) = π/4.
        return Math.acos( vector1.dotProduct(vector2) / (vector1.lengthVector() * vector2.lengthVector()));
    }
    /**
     * Each component is stored under the keys "x", "y" and "z", so any reader has to use these
     * same keys.
     */
    public static CompoundNBT vectorToNBTCompound(Vector3d vector){
        CompoundNBT nbt = new CompoundNBT();
        nbt.func_74780_a("x", vector.field_72450_a);
        nbt.func_74780_a("y", vector.field_72448_b);
        nbt.func_74780_a("z", vector.field_72449_c);
        return nbt;
    }

    /**
     * The output starts with lpoint and rpoint, then the hull points found on the right side, then
     * those on the left. This is not the order of a walk around the hull. An empty list throws on
     * get(0).
     */
    public static ArrayList<IVec2d> findConvexHull(ArrayList<? extends IVec2d> vectorList){
        ArrayList<IVec2d> remaining = new ArrayList<IVec2d>();
        ArrayList<IVec2d> convexHull = new ArrayList<IVec2d>();
        //Find edge points
        IVec2d lpoint = vectorList.get(0);
        IVec2d rpoint = vectorList.get(0);
        for (IVec2d vector2d : vectorList) {
			remaining.add(vector2d);
            // Strict comparisons keep the first point found among ties on the first coordinate.
            if(vector2d.x < lpoint.x)
                lpoint = vector2d;
            if(vector2d.x > rpoint.x)
                rpoint = vector2d;
		}
        remaining.remove(rpoint);
        remaining.remove(lpoint);
        
        convexHull.add(lpoint);
        convexHull.add(rpoint);

        //Finds points on the left and right from the line
        ArrayList<IVec2d> onLeft = new ArrayList<IVec2d>();
        ArrayList<IVec2d> onRight = new ArrayList<IVec2d>();
        for (IVec2d vector2d : remaining) {
            // Only side 1 goes left; side -1 and collinear points (side 0) both go into onRight.
            if(findSide(lpoint, rpoint, vector2d) == 1 ){
                onLeft.add(vector2d);
            }else{
                onRight.add(vector2d);
            }
        }
        
        //recursive stuff
        convexHull.addAll(findConvexHullRecursor(onRight, rpoint, lpoint));
        convexHull.addAll(findConvexHullRecursor(onLeft, lpoint, rpoint));
        return convexHull;
    }

    /**
     * Returns the hull points beyond the directed line lineStart to lineEnd, and an empty list
     * when no points are given.
     */
    private static ArrayList<IVec2d> findConvexHullRecursor(ArrayList<? extends IVec2d> vectorList, IVec2d lineStart, IVec2d lineEnd){
        ArrayList<IVec2d> remaining = new ArrayList<IVec2d>();
        ArrayList<IVec2d> convexHull = new ArrayList<IVec2d>();

        if(vectorList.size() < 1)
            return convexHull;

        //Finds the point thats the farthest appart from the line
        IVec2d farpoint = vectorList.get(0);
        // Starting at 0 with a strict > means that when every T is 0 (all points on the line), the
        // first point stays farpoint. Among equal T values, the first one wins.
        double farpointdist = 0;
        for (IVec2d vector2d : vectorList) {
			remaining.add(vector2d);
            //x2-x1)(y1-y)=|(x1-x)(y2-y1)-(x1-x2)(y-y1)|
            double T = Math.abs( (lineStart.x - vector2d.x)
                                  * (lineEnd.y - lineStart.y)
                                   - (lineStart.x - lineEnd.x)
                                   * (vector2d.y - lineStart.y) );

            if(T > farpointdist){
                farpointdist = T;
                farpoint = vector2d;
            }
        }
        remaining.remove(farpoint);
        convexHull.add(farpoint);

        //Finds points on the left and right from the lines formed by farpoint
        ArrayList<IVec2d> s2 = new ArrayList<IVec2d>();
        ArrayList<IVec2d> s1 = new ArrayList<IVec2d>();
        // Points on side 1 of neither new edge lie inside or on the triangle lineStart, farpoint,
        // lineEnd. They are dropped because they can't be hull points.
        for (IVec2d vector2d : remaining) {
            if(findSide(lineStart, farpoint, vector2d) == 1) s1.add(vector2d);
            if(findSide(farpoint, lineEnd, vector2d) == 1) s2.add(vector2d);
        }

        //recursive stuff
        convexHull.addAll(findConvexHullRecursor(s1, lineStart, farpoint));
        convexHull.addAll(findConvexHullRecursor(s2, farpoint, lineEnd));
        return convexHull;
    }
    public static double findArea(ArrayList<? extends IVec2d> vectorList){
        double area = 0.0;
        // j trails i by one and starts at the last index, so the closing edge from the last point
        // back to the first is counted.
        int j = vectorList.size()-1;

		for (int i=0; i<vectorList.size(); i++)
		{
			// For example, (0,0), (2,0), (2,1), (0,1) give the terms 0, 0, (2+2)(0-1) = -4 and 0.
			// The sum is -4, and abs/2 gives area 2. An empty list gives 0.
			area += (vectorList.get(j).x + vectorList.get(i).x) * (vectorList.get(j).y - vectorList.get(i).y);
			j = i;
		}
		return Math.abs(area)/2;
    }
    public static int findSide(IVec2d lineStart, IVec2d lineEnd, IVec2d queryPoint) {
        return findSide(lineStart.x, lineStart.y, lineEnd.x, lineEnd.y, queryPoint.x, queryPoint.y);
    }
    /**
     * Returns 1 when c is left of the directed line a to b, -1 when it is right, and 0 when it is
     * on the line. For example, a=(0,0), b=(1,1), c=(0,1) gives slope 1 and cSolution 0; cy 1 > 0
     * and bx > ax, so the result is 1.
     */
    public static int findSide(double ax, double ay, double bx, double by, double cx, double cy) {
        // Vertical and horizontal lines are handled before the slope is formed, because a vertical
        // line would divide by zero.
        if (nearlyEqual(bx - ax, 0D)) {
            if (cx < bx) return by > ay ? 1 : -1;
            else if (cx > bx) return by > ay ? -1 : 1;
            else return 0;
        }
        if (nearlyEqual(by - ay, 0D)) {
            if (cy < by) return bx > ax ? -1 : 1;
            else if (cy > by) return bx > ax ? 1 : -1;
            else return 0;
        }

        double slope = (by - ay) / (bx - ax);
        double yIntercept = ay - (ax * slope);
        double cSolution = (slope * cx) + yIntercept;

        if (slope != 0) {
            if (cy > cSolution) return bx > ax ? 1 : -1;
            else if (cy < cSolution) return bx > ax ? -1 : 1;
        }else{
            return 0;
        }
        // Reached when cy equals cSolution, that is, when c lies exactly on the line.
        return 0;

    }
    /**
     * Compares with == and no tolerance, so findSide treats a line as vertical or horizontal only
     * when the difference is exactly zero.
     */
    public static boolean nearlyEqual(double a, double b){
        return a == b;
    }
    public static boolean inBound(int num, int bound1, int bound2)
    {
        // Both ends are inclusive and bound1 is the lower one. Reversed bounds always give false,
        // for example inBound(5, 7, 3).
        return num >= bound1 && num <= bound2;
    }
    
    public static boolean isLogicalDaytime(World worldIn) {
        // Checks the world's func_72820_D() value against the half-open window [1000, 13000).
        return worldIn.func_72820_D() >= 1000 && worldIn.func_72820_D() < 13000;
    }

    /**
     * Gives b minus a, the opposite direction to connect2dVectsTogether, which subtracts later
     * points from earlier ones.
     */
    public static IVec2d Connect2Vec2d(IVec2d a, IVec2d b){
        return new IVec2d(b.x - a.x, b.y - a.y);
    }


}
