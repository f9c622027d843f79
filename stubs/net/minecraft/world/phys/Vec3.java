// Stand-in.
package net.minecraft.world.phys;
public class Vec3 implements net.minecraft.core.Position {
	public static final Vec3 ZERO = new Vec3(0, 0, 0);
	public final double x, y, z;
	public Vec3(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public Vec3 add(Vec3 v) { return add(v.x, v.y, v.z); }
	public Vec3 add(double x, double y, double z) { return new Vec3(this.x + x, this.y + y, this.z + z); }
	public Vec3 subtract(Vec3 v) { return add(-v.x, -v.y, -v.z); }
	public Vec3 multiply(double x, double y, double z) { return new Vec3(this.x * x, this.y * y, this.z * z); }
	public Vec3 scale(double factor) { return multiply(factor, factor, factor); }
	public Vec3 normalize() { return length() < 1.0E-4 ? ZERO : scale(1.0 / length()); }
	public Vec3 lerp(Vec3 to, double delta) { return add(to.subtract(this).scale(delta)); }
	public double lengthSqr() { return x * x + y * y + z * z; }
	public double length() { return Math.sqrt(lengthSqr()); }
	public double horizontalDistance() { return Math.sqrt(x * x + z * z); }
	public double distanceTo(Vec3 v) { return subtract(v).length(); }
	public double x() { return x; }
	public double y() { return y; }
	public double z() { return z; }
}
