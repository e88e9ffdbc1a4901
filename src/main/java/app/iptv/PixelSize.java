/*
 * A size given as a strictly positive pixel count, which is compared, hashed and printed by that
 * count alone.
 */
package app.iptv;

public final class PixelSize
        extends SizeDimension {
    public final int pixels;

    public PixelSize(int pixels) {
        this.pixels = pixels;
        // The check comes after the assignment, but the exception means no object with zero or
        // negative pixels is ever returned.
        if (pixels <= 0) {
            throw new IllegalArgumentException("px must be > 0.");
        }
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof PixelSize && this.pixels == ((PixelSize) object).pixels) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.pixels;
    }

    @Override
    public String toString() {
        return String.valueOf(this.pixels);
    }
}
