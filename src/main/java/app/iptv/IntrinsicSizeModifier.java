/*
 * A layout modifier node that measures its single child with the incoming constraints and, when
 * enabled, reports a size no smaller than a fixed minimum. The four intrinsic-size queries go
 * straight to the LayoutMeasure defaults; only measure changes the result, reading the ENABLED
 * composition local through Checks.currentValueOf.
 */
package app.iptv;

public final class IntrinsicSizeModifier extends NodeBase implements CompositionLocalReader, LayoutNodeModifier {
    @Override
    public final int maxIntrinsicHeight(final IntrinsicScope scope, final MeasurableItem measurable, final int size) {
        return LayoutMeasure.defaultMaxIntrinsicHeight(this, scope, measurable, size);
    }

    @Override
    public final int maxIntrinsicWidth(final IntrinsicScope scope, final MeasurableItem measurable, final int size) {
        return LayoutMeasure.defaultMaxIntrinsicWidth(this, scope, measurable, size);
    }

    @Override
    public final int minIntrinsicHeight(final IntrinsicScope scope, final MeasurableItem measurable, final int size) {
        return LayoutMeasure.defaultMinIntrinsicHeight(this, scope, measurable, size);
    }

    // While attached and enabled, the measured size is enlarged to at least the minimum size.
    @Override
    public final MeasureOutcome measure(final MeasureContext scope, final MeasurableItem measurable, final long constraints) {
        final long minSize = MinimumSizes.MIN_SIZE;
        // The child is measured with the original constraints, and any enlarging happens
        // afterwards.
        final PlacedItem placeable = measurable.measure(constraints);
        boolean enforce;
        // isAttached is tested first, so the composition local is read only while the node is
        // attached; a detached node keeps the child's own size.
        if (this.isAttached && (Boolean) Checks.currentValueOf(this, MinimumSizes.ENABLED)) {
            enforce = true;
        }
        else {
            enforce = false;
        }
        int width;
        if (enforce) {
            // Example: a 30 px wide child, with a minimum width that rounds to 48 px, is reported
            // as 48 px wide; a 60 px child stays 60.
            width = Math.max(placeable.width, scope.roundToPx(SizeMath.widthOf(minSize)));
        }
        else {
            width = placeable.width;
        }
        int height;
        if (enforce) {
            height = Math.max(placeable.height, scope.roundToPx(SizeMath.heightOf(minSize)));
        }
        else {
            height = placeable.height;
        }
        final SizedPlacement placement = new SizedPlacement(width, height, placeable);
        return scope.layout(width, height, LineMaps.EMPTY, placement);
    }

    @Override
    public final int minIntrinsicWidth(final IntrinsicScope scope, final MeasurableItem measurable, final int size) {
        return LayoutMeasure.defaultMinIntrinsicWidth(this, scope, measurable, size);
    }
}
