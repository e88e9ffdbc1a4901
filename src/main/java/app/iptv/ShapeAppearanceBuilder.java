/*
 * Holds the twelve parts of a shape: four corner treatments, four corner sizes and four edges. The
 * no-argument constructor fills them with ie0 corners, p(0.0f) sizes and Hu(0) edges. toModel
 * moves the current parts into a pk0. fromAttributes builds a pk0 directly from styled attributes,
 * and readCornerSize resolves each size for it. isRectangle tests the parts against a given
 * rectangle.
 */
package app.iptv;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

public final class ShapeAppearanceBuilder {
    public Hu bottomEdge;
    public eD0 bottomLeftCorner;
    public Sn bottomLeftSize;
    public eD0 bottomRightCorner;
    public Sn bottomRightSize;
    public Hu leftEdge;
    public Hu rightEdge;
    public Hu topEdge;
    public eD0 topLeftCorner;
    public Sn topLeftSize;
    public eD0 topRightCorner;
    public Sn topRightSize;

    public ShapeAppearanceBuilder() {
        this.topLeftCorner = new ie0();
        this.topRightCorner = new ie0();
        this.bottomLeftCorner = new ie0();
        this.bottomRightCorner = new ie0();
        this.topLeftSize = new p(0.0f);
        this.topRightSize = new p(0.0f);
        this.bottomLeftSize = new p(0.0f);
        this.bottomRightSize = new p(0.0f);
        this.topEdge = new Hu(0);
        this.rightEdge = new Hu(0);
        this.bottomEdge = new Hu(0);
        this.leftEdge = new Hu(0);
    }

    /**
     * Two resource ids are read from E90.n at indices 0 and 1. The first becomes a theme wrapper,
     * and the second, when non-zero, is layered over it. The corner values are then read from that
     * themed context.
     */
    public static pk0 fromAttributes(Context context, AttributeSet attributeSet, int i, int i2) {
        p defaultCornerSize = new p(0);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, E90.n, i, i2);
        int resourceId = obtainStyledAttributes.getResourceId(0, 0);
        int resourceId2 = obtainStyledAttributes.getResourceId(1, 0);
        obtainStyledAttributes.recycle();
        Context contextThemeWrapper = new ContextThemeWrapper(context, resourceId);
        if (resourceId2 != 0) {
            contextThemeWrapper = new ContextThemeWrapper(contextThemeWrapper, resourceId2);
        }
        TypedArray obtainStyledAttributes2 = contextThemeWrapper.obtainStyledAttributes(E90.t);
        try {
            // Index 0 is the shared treatment value. Indices 3, 4, 2 and 1 override it for
            // top-left, top-right, bottom-left and bottom-right, and each falls back to index 0
            // when absent.
            int i3 = obtainStyledAttributes2.getInt(0, 0);
            int i4 = obtainStyledAttributes2.getInt(3, i3);
            int i5 = obtainStyledAttributes2.getInt(4, i3);
            int i6 = obtainStyledAttributes2.getInt(2, i3);
            int i7 = obtainStyledAttributes2.getInt(1, i3);
            // Index 5 is the shared size, defaulting to p(0). Indices 8, 9, 7 and 6 override it
            // per corner. With only index 0 = 1 and index 5 set, all four corners get RJ.z(1) and
            // the same size.
            Sn sn = readCornerSize(obtainStyledAttributes2, 5, defaultCornerSize);
            Sn cornerSize = readCornerSize(obtainStyledAttributes2, 8, sn);
            Sn cornerSize2 = readCornerSize(obtainStyledAttributes2, 9, sn);
            Sn cornerSize3 = readCornerSize(obtainStyledAttributes2, 7, sn);
            Sn cornerSize4 = readCornerSize(obtainStyledAttributes2, 6, sn);
            pk0 pk0Var = new pk0();
            eD0 treatment = RJ.z(i4);
            pk0.b(treatment);
            pk0Var.a = treatment;
            Sn cornerSize5 = cornerSize;
            pk0Var.e = cornerSize5;
            treatment = RJ.z(i5);
            pk0.b(treatment);
            pk0Var.b = treatment;
            Sn cornerSize6 = cornerSize2;
            pk0Var.f = cornerSize6;
            treatment = RJ.z(i6);
            pk0.b(treatment);
            pk0Var.c = treatment;
            Sn cornerSize7 = cornerSize3;
            pk0Var.g = cornerSize7;
            treatment = RJ.z(i7);
            pk0.b(treatment);
            pk0Var.d = treatment;
            Sn cornerSize8 = cornerSize4;
            pk0Var.h = cornerSize8;
            return pk0Var;
        } finally {
            obtainStyledAttributes2.recycle();
        }
    }

    /**
     * Returns the fallback when the index has no value or holds a type other than dimension or
     * fraction.
     */
    public static Sn readCornerSize(TypedArray typedArray, int index, Sn cornerSize) {
        TypedValue peekValue = typedArray.peekValue(index);
        if (peekValue == null) {
            return cornerSize;
        }
        int i = peekValue.type;
        // TYPE_DIMENSION is converted to whole pixels with the current display metrics and then
        // wrapped in p.
        if (i == 5) {
            return new p(TypedValue.complexToDimensionPixelSize(peekValue.data, typedArray.getResources().getDisplayMetrics()));
        }
        if (i == 6) {
            // TYPE_FRACTION is read with base and parent base 1, so the stored fraction is kept
            // unscaled and wrapped in Ub0.
            return new Ub0(peekValue.getFraction(1.0f, 1.0f));
        }
        return cornerSize;
    }

    /**
     * Returns true only when all three checks pass. Each edge's class must be exactly Hu, and
     * getClass rejects subclasses. Each corner must be an ie0 or a subclass of it. The four size
     * values from a(rectF) must equal the top-left value by exact float comparison.
     */
    public final boolean isRectangle(RectF rectF) {
        int i;
        Class<?> cls = this.leftEdge.getClass();
        Class<?> cls2 = Hu.class;
        boolean z = false;
        boolean equals = cls.equals(cls2) && this.rightEdge.getClass().equals(cls2) && this.topEdge.getClass().equals(cls2) && this.bottomEdge.getClass().equals(cls2);
        float cornerSize = this.topLeftSize.a(rectF);
        if (this.topRightSize.a(rectF) == cornerSize && this.bottomRightSize.a(rectF) == cornerSize && this.bottomLeftSize.a(rectF) == cornerSize) {
            i = 1;
        } else {
            i = 0;
        }
        boolean z2;
        if (this.topRightCorner instanceof ie0) {
            if (this.topLeftCorner instanceof ie0) {
                if (this.bottomLeftCorner instanceof ie0) {
                    if (this.bottomRightCorner instanceof ie0) {
                        z2 = true;
                    } else {
                        z2 = false;
                    }
                } else {
                    z2 = false;
                }
            } else {
                z2 = false;
            }
        } else {
            z2 = false;
        }
        if (equals && i != 0 && z2) {
            z = true;
        }
        return z;
    }

    /**
     * The model receives the builder's current objects; reassigning a builder field afterward does
     * not change a model already returned.
     */
    public final pk0 toModel() {
        pk0 pk0Var = new pk0(0);
        pk0Var.a = this.topLeftCorner;
        pk0Var.b = this.topRightCorner;
        pk0Var.c = this.bottomLeftCorner;
        pk0Var.d = this.bottomRightCorner;
        pk0Var.e = this.topLeftSize;
        pk0Var.f = this.topRightSize;
        pk0Var.g = this.bottomLeftSize;
        pk0Var.h = this.bottomRightSize;
        pk0Var.i = this.topEdge;
        pk0Var.j = this.rightEdge;
        pk0Var.k = this.bottomEdge;
        pk0Var.l = this.leftEdge;
        return pk0Var;
    }

    /**
     * This constructor sets no fields, so all twelve parts stay null until assigned.
     */
    public ShapeAppearanceBuilder(int i) {
    }
}
