/*
 * An immutable set of box insets plus an elevation, stored as floats and compared field by field.
 */
package app.iptv;

public final class Spacing {
    public final float bottom;
    public final float elevation;
    public final float left;
    public final float right;
    public final float top;

    public Spacing(float f, float f2, float f3, float f4, float f5, float f6) {
        this.left = f;
        this.top = f2;
        this.right = f3;
        this.bottom = f4;
        this.elevation = f6;
    }

    /**
     * Each of the five stored floats must match under FloatUtils.equal, checked in the order left,
     * top, right, bottom, then elevation; the first mismatch returns false.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || !(object instanceof Spacing)) {
            return false;
        }
        Spacing spacing = (Spacing)object;
        if (!FloatUtils.equal(this.left, spacing.left)) {
            return false;
        }
        if (!FloatUtils.equal(this.top, spacing.top)) {
            return false;
        }
        if (!FloatUtils.equal(this.right, spacing.right)) {
            return false;
        }
        if (!FloatUtils.equal(this.bottom, spacing.bottom)) {
            return false;
        }
        return FloatUtils.equal(this.elevation, spacing.elevation);
    }

    public int hashCode() {
        // The hash folds the fields in the same order, passing each partial result and the factor
        // 31 to Util.hashFloat, and then adds the bits of elevation without further scaling.
        int n = Float.floatToIntBits(this.left) * 31;
        int n2 = Util.hashFloat(this.top, n, 31);
        int n3 = Util.hashFloat(this.right, n2, 31);
        int n4 = Util.hashFloat(this.bottom, n3, 31);
        return Float.floatToIntBits(this.elevation) + n4;
    }
}
