/*
 * Shared float constants zero, one and six, computed from double literals.
 */
package app.iptv;

public abstract class FloatConstants {
    public static final float ONE;
    public static final float ZERO;
    public static final float SIX = (float) 6.0d;

    static {
        ZERO = (float) 0.0d;
        ONE = (float) 1.0d;
    }
}
