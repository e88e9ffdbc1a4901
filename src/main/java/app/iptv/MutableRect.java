/*
 * Holds a float rectangle that can be narrowed in place and tested for emptiness.
 */
package app.iptv;

public final class MutableRect {
    public float left;
    public float top;
    public float right;
    public float bottom;

    /**
     * Keeps only the overlap: (0,0,10,10) intersected with (5,5,20,20) becomes (5,5,10,10).
     */
    public final void intersect(float left, float top, float right, float bottom) {
        this.left = Math.max(left, this.left);
        this.top = Math.max(top, this.top);
        this.right = Math.min(right, this.right);
        this.bottom = Math.min(bottom, this.bottom);
    }

    /**
     * A zero width or height counts as empty, as does a rectangle left crossed by a disjoint
     * intersect.
     */
    public final boolean isEmpty() {
        return this.left >= this.right || this.top >= this.bottom;
    }

    @Override
    public final String toString() {
        return "MutableRect(" + lI.b0(this.left) + ", " + lI.b0(this.top) + ", " + lI.b0(this.right) + ", " + lI.b0(this.bottom) + ')';
    }
}
