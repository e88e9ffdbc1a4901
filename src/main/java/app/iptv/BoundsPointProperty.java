/*
 * Animation property that exposes a drawable's top-left corner as a PointF. Setting it moves the
 * drawable's bounds to the point without changing their size.
 */
package app.iptv;

import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Property;

public final class BoundsPointProperty extends Property {
    /**
     * Scratch rect shared by get and set. It must be assigned before either is called, since
     * copyBounds writes into it.
     */
    public Rect bounds;

    public BoundsPointProperty(Class cls, String str) {
        super(cls, str);
    }

    @Override
    public final Object get(Object obj) {
        ((Drawable) obj).copyBounds(this.bounds);
        return new PointF((float) this.bounds.left, (float) this.bounds.top);
    }

    @Override
    public final void set(Object obj, Object pointF) {
        Drawable drawable = (Drawable) obj;
        Rect rect = this.bounds;
        drawable.copyBounds(rect);
        // Coordinates are rounded, so x of 10.6 moves the left edge to 11 while width and height
        // stay the same.
        rect.offsetTo(Math.round(((PointF) pointF).x), Math.round(((PointF) pointF).y));
        drawable.setBounds(rect);
    }
}
