/*
 * Value type for the range 0.0..0.0. Every instance equals every other, and its hash and text are
 * constants.
 */
package app.iptv;

public final class ZeroRange {
    @Override
    public final boolean equals(Object other) {
        return other instanceof ZeroRange;
    }

    @Override
    public final int hashCode() {
        return (Float.floatToIntBits(0.0f) * 31) + Float.floatToIntBits(0.0f);
    }

    @Override
    public final String toString() {
        return "0.0..0.0";
    }
}
