/*
 * Holds a Bitmap together with a map of extras, with value equality over both fields.
 */
package app.iptv;

import android.graphics.Bitmap;

import java.util.Map;

public final class BitmapValue {

    public final Bitmap bitmap;
    public final Map extras;

    public BitmapValue(final Bitmap bitmap, final Map extras) {
        this.bitmap = bitmap;
        this.extras = extras;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof BitmapValue) {
            final BitmapValue value = (BitmapValue)other;
            return Intrinsics.areEqual(this.bitmap, value.bitmap) && Intrinsics.areEqual(this.extras, value.extras);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines as bitmap hash times 31 plus extras hash, which agrees with equals. Both fields
        // must be non-null here, or the call throws.
        return this.extras.hashCode() + this.bitmap.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Value(bitmap=" + this.bitmap + ", extras=" + this.extras + ")";
    }
}
