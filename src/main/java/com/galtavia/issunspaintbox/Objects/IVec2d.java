package com.galtavia.issunspaintbox.Objects;

import javax.annotation.Nullable;

import net.minecraft.util.math.MathHelper;

/**
 * <p>An immutable 2D vector class.</p>
 */
public class IVec2d
{
    public static final IVec2d ZERO = new IVec2d(0.0D, 0.0D);
    public final double x;
    public final double y;

    public IVec2d(double xIn, double yIn)
    {
        // Turns -0.0 into 0.0 so equals and hashCode, which compare bit patterns, treat both zeros
        // as the same vector.
        if (xIn == -0.0D)
        {
            xIn = 0.0D;
        }

        if (yIn == -0.0D)
        {
            yIn = 0.0D;
        }

        this.x = xIn;
        this.y = yIn;
    }

    /**
     * Returns vec minus this, the reverse of subtract. (1,2).subtractReverse((4,6)) gives (3,4).
     */
    public IVec2d subtractReverse(IVec2d vec)
    {
        return new IVec2d(vec.x - this.x, vec.y - this.y);
    }

    public IVec2d normalize()
    {
        double length = MathHelper.func_76133_a(this.x * this.x + this.y * this.y);
        // A length under 1e-4 returns ZERO rather than dividing by a near-zero length.
        return length < 1.0E-4D ? ZERO : new IVec2d(this.x / length, this.y / length);
    }

    public double dotProduct(IVec2d vec)
    {
        return this.x * vec.x + this.y * vec.y;
    }

    public IVec2d subtract(IVec2d vec)
    {
        return this.subtract(vec.x, vec.y);
    }

    public IVec2d subtract(double x, double y)
    {
        return this.addVector(-x, -y);
    }

    public IVec2d add(IVec2d vec)
    {
        return this.addVector(vec.x, vec.y);
    }

    public IVec2d addVector(double x, double y)
    {
        return new IVec2d(this.x + x, this.y + y);
    }

    public double distanceTo(IVec2d vec)
    {
        double dx = vec.x - this.x;
        double dy = vec.y - this.y;
        return MathHelper.func_76133_a(dx * dx + dy * dy);
    }

    public double squareDistanceTo(IVec2d vec)
    {
        double dx = vec.x - this.x;
        double dy = vec.y - this.y;
        return dx * dx + dy * dy;
    }

    public double squareDistanceTo(double xIn, double yIn)
    {
        double dx = xIn - this.x;
        double dy = yIn - this.y;
        return dx * dx + dy * dy;
    }

    public IVec2d scale(double factor)
    {
        return new IVec2d(this.x * factor, this.y * factor);
    }

    public double lengthVector()
    {
        return MathHelper.func_76133_a(this.x * this.x + this.y * this.y);
    }

    /**
     * Returns the length of this vector squared. This has the adavantage of not having to use a square root and is thus faster.
     */
    public double lengthSquared()
    {
        return this.x * this.x + this.y * this.y;
    }

    /**
     * Interpolates (lerp) between two vectors.
     * @param vec a vector to interpolate towards
     * @param target target (x) value to lerp to.
     * @return Returns null if no interpolated vector can be found with "target" in the correct range along the line.
     */
    @Nullable
    public IVec2d getIntermediateWithXValue(IVec2d vec, double target)
    {
        double dx = vec.x - this.x;
        double dy = vec.y - this.y;

        // A segment with almost no x extent (dx squared under about 1e-7) has no usable crossing,
        // so it returns null.
        if (dx * dx < 1.0000001E-7F)
        {
            return null;
        }
        else
        {
            // How far along the segment the target lies. From (0,0) to (4,2) with target 1, it is
            // 0.25, giving (1,0.5). A fraction outside 0 to 1 returns null.
            double fraction = (target - this.x) / dx;
            return fraction >= 0.0D && fraction <= 1.0D ? new IVec2d(this.x + dx * fraction, this.y + dy * fraction) : null;
        }
    }

    /**
     * Interpolates (lerp) between two vectors.
     * @param vec a vector to interpolate towards
     * @param target	a target (y) value to lerp to
     * @return Returns null if no interpolated vector can be found with "target" in the correct range along the line.
     */
    @Nullable
    public IVec2d getIntermediateWithYValue(IVec2d vec, double target)
    {
        double dx = vec.x - this.x;
        double dy = vec.y - this.y;

        // This is the same guard as the x case, applied to the y extent.
        if (dy * dy < 1.0000001E-7F)
        {
            return null;
        }
        else
        {
            double fraction = (target - this.y) / dy;
            return fraction >= 0.0D && fraction <= 1.0D ? new IVec2d(this.x + dx * fraction, this.y + dy * fraction) : null;
        }
    }

    /**
     * Checks if this vec's x and y components are the same as the provided ones.
     * @return only true if they're the same
     */
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        else if (!(obj instanceof IVec2d))
        {
            return false;
        }
        else
        {
        	IVec2d other =  (IVec2d)obj;

            // Double.compare treats NaN as equal to itself, which keeps equals consistent with the
            // bit-based hashCode.
            if (Double.compare(other.x, this.x) != 0)
            {
                return false;
            }
            else if (Double.compare(other.y, this.y) != 0)
            {
                return false;
            }
            else {return true;}
        }
    }

    public int hashCode()
    {
        long bits = Double.doubleToLongBits(this.x);
        // Each 64-bit pattern is folded to 32 bits the way Double.hashCode does, then x and y are
        // combined with 31.
        int hash = (int)(bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(this.y);
        hash = 31 * hash + (int)(bits ^ bits >>> 32);
        return hash;
    }

    public String toString()
    {
        return "(" + this.x + ", " + this.y + ")";
    }
}
