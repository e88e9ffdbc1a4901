/*
 * Lays out content whose size animates. The child is measured at its own size, the reported size
 * follows an animated value, and the child is aligned inside that size. Intrinsic queries go
 * straight to the child, so they reflect the child's size rather than the animated one.
 */
package app.iptv;

public final class IntrinsicMeasurePolicy implements MeasurePolicyWithIntrinsics {
    public final ContentTransitionScope scope;
    public final SizeAnimation sizeAnimation;
    public final ObservableState state;

    public IntrinsicMeasurePolicy(ContentTransitionScope scope, SizeAnimation sizeAnimation, ObservableState state) {
        this.scope = scope;
        this.sizeAnimation = sizeAnimation;
        this.state = state;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope intrinsicScope, MeasurableNode measurable, int height) {
        return measurable.minIntrinsicWidth(height);
    }

    @Override
    public final boolean evaluate(UnaryFunction predicate) {
        return ((Boolean) predicate.invoke(this)).booleanValue();
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope intrinsicScope, MeasurableNode measurable, int height) {
        return measurable.maxIntrinsicWidth(height);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope intrinsicScope, MeasurableNode measurable, int width) {
        return measurable.minIntrinsicHeight(width);
    }

    @Override
    public final MeasureOutcome measure(LayoutScope layoutScope, MeasurableNode measurable, long constraints) {
        PlaceableNode placeable = measurable.measure(constraints);
        ContentTransitionScope scope = this.scope;
        AnimatedValue animatedSize = this.sizeAnimation.animate(new CapturingLambda(scope, 6, this), new IndexedLambda(4, scope));
        long offset = scope.contentAlignment.align(SizePacking.pack(placeable.width, placeable.height), ((PackedSize) animatedSize.getValue()).packed, LayoutDir.Ltr);
        // The animated size holds the width in the high 32 bits and the height in the low 32 bits
        return layoutScope.layout((int) (((PackedSize) animatedSize.getValue()).packed >> 32), (int) (((PackedSize) animatedSize.getValue()).packed & 4294967295L), EmptyMaps.instance, new PlacementAction(placeable, offset));
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope intrinsicScope, MeasurableNode measurable, int width) {
        return measurable.maxIntrinsicHeight(width);
    }

    @Override
    public final UiModifier then(UiModifier other) {
        return ModifierChains.chain(this, other);
    }

    @Override
    public final Object foldIn(Object initial, BinaryFunction operation) {
        return operation.invoke(initial, this);
    }
}
