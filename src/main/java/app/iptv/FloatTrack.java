/*
 * Abstract indexed store of floats that can be copied, reset, read and written by position.
 */
package app.iptv;

public abstract class FloatTrack {
    public abstract FloatTrack copy();

    public abstract float getFloat(int index);

    public abstract void reset();

    public abstract void set(float value, int index);

    public abstract int size();
}
