/*
 * Supplies measuring for a layout node in two modes picked by kind. Kind 0 leaves intrinsic sizes
 * to IntrinsicDefaults and, when measured, only pushes the layout direction held in extra into the
 * view and reports an empty layout. Any other kind treats the view as a HostedViewGroup and
 * answers every intrinsic and measure request by running Android's View.measure with specs built
 * from the constraints and the view's layout params, then reading back the measured size. extra
 * holds a LayoutDir for kind 0 and a LayoutNode otherwise.
 */
package app.iptv;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.LayoutNode;

import java.util.List;

public final class LayoutMeasurePolicy implements LayoutPolicy {
    public final int kind;
    public final ViewGroup view;
    public final Object extra;

    public LayoutMeasurePolicy(ViewGroup viewGroup, Object obj, int i) {
        this.kind = i;
        this.view = viewGroup;
        this.extra = obj;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope intrinsicMeasureScope, List list, int i) {
        switch (this.kind) {
            case 0:
                return IntrinsicDefaults.minWidth(this, intrinsicMeasureScope, list, i);
            default:
                // Mode 0 is MeasureSpec.UNSPECIFIED, so the width is left free while the height is
                // bounded by the given height i; the min and max intrinsic width paths are
                // identical.
                int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                HostedViewGroup viewGroup = (HostedViewGroup) this.view;
                ViewGroup.LayoutParams layoutParams = viewGroup.getLayoutParams();
                RuntimeHelpers.checkPresent(layoutParams);
                viewGroup.measure(makeMeasureSpec, ViewMeasureUtil.measureSpec(viewGroup, 0, i, layoutParams.height));
                return viewGroup.getMeasuredWidth();
        }
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope intrinsicMeasureScope, List list, int i) {
        switch (this.kind) {
            case 0:
                return IntrinsicDefaults.minHeight(this, intrinsicMeasureScope, list, i);
            default:
                HostedViewGroup viewGroup = (HostedViewGroup) this.view;
                ViewGroup.LayoutParams layoutParams = viewGroup.getLayoutParams();
                RuntimeHelpers.checkPresent(layoutParams);
                // Mirror of the width case: width bounded by the given width i, height
                // unspecified, and the measured height returned.
                viewGroup.measure(ViewMeasureUtil.measureSpec(viewGroup, 0, i, layoutParams.width), View.MeasureSpec.makeMeasureSpec(0, 0));
                return viewGroup.getMeasuredHeight();
        }
    }

    @Override
    public final MeasuredLayout measure(MeasuringScope measureScope, List list, long j) {
        switch (this.kind) {
            case 0:
                ((DirectionalViewGroup) this.view).setParentLayoutDirection((LayoutDir) this.extra);
                // Kind 0 takes no space and places nothing; the layout direction update is its
                // only effect.
                return measureScope.layout(0, 0, AlignmentDefaults.EMPTY, PlacementBlocks.noOpPlacement);
            default:
                HostedViewGroup viewGroup = (HostedViewGroup) this.view;
                // With no child view there is nothing to measure, so the node takes the smallest
                // size the constraints allow; a min of 0 by 0 gives a 0 by 0 layout.
                if (viewGroup.getChildCount() == 0) {
                    return measureScope.layout(ConstraintsUtil.minWidth(j), ConstraintsUtil.minHeight(j), AlignmentDefaults.EMPTY, PlacementBlocks.emptyPlacement);
                }
                // A nonzero minimum is copied onto the first child so it measures at least that
                // large; min width 120 gives setMinimumWidth(120), while 0 leaves the child's own
                // minimum alone.
                if (ConstraintsUtil.minWidth(j) != 0) {
                    viewGroup.getChildAt(0).setMinimumWidth(ConstraintsUtil.minWidth(j));
                }
                if (ConstraintsUtil.minHeight(j) != 0) {
                    viewGroup.getChildAt(0).setMinimumHeight(ConstraintsUtil.minHeight(j));
                }
                int minWidth = ConstraintsUtil.minWidth(j);
                int maxWidth = ConstraintsUtil.maxWidth(j);
                ViewGroup.LayoutParams layoutParams = viewGroup.getLayoutParams();
                RuntimeHelpers.checkPresent(layoutParams);
                // Each spec combines the constraint bounds with the matching layout-params
                // dimension, and both go into a single measure call.
                int widthSpec = ViewMeasureUtil.measureSpec(viewGroup, minWidth, maxWidth, layoutParams.width);
                int minHeight = ConstraintsUtil.minHeight(j);
                int maxHeight = ConstraintsUtil.maxHeight(j);
                ViewGroup.LayoutParams layoutParams2 = viewGroup.getLayoutParams();
                RuntimeHelpers.checkPresent(layoutParams2);
                viewGroup.measure(widthSpec, ViewMeasureUtil.measureSpec(viewGroup, minHeight, maxHeight, layoutParams2.height));
                // The reported size is what the view measured, and ViewPlacementBlock receives the
                // view and the LayoutNode held in extra for the placement step.
                return measureScope.layout(viewGroup.getMeasuredWidth(), viewGroup.getMeasuredHeight(), AlignmentDefaults.EMPTY, new ViewPlacementBlock(viewGroup, (LayoutNode) this.extra, 1));
        }
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope intrinsicMeasureScope, List list, int i) {
        switch (this.kind) {
            case 0:
                return IntrinsicDefaults.maxWidth(this, intrinsicMeasureScope, list, i);
            default:
                int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                HostedViewGroup viewGroup = (HostedViewGroup) this.view;
                ViewGroup.LayoutParams layoutParams = viewGroup.getLayoutParams();
                RuntimeHelpers.checkPresent(layoutParams);
                viewGroup.measure(makeMeasureSpec, ViewMeasureUtil.measureSpec(viewGroup, 0, i, layoutParams.height));
                return viewGroup.getMeasuredWidth();
        }
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope intrinsicMeasureScope, List list, int i) {
        switch (this.kind) {
            case 0:
                return IntrinsicDefaults.maxHeight(this, intrinsicMeasureScope, list, i);
            default:
                HostedViewGroup viewGroup = (HostedViewGroup) this.view;
                ViewGroup.LayoutParams layoutParams = viewGroup.getLayoutParams();
                RuntimeHelpers.checkPresent(layoutParams);
                viewGroup.measure(ViewMeasureUtil.measureSpec(viewGroup, 0, i, layoutParams.width), View.MeasureSpec.makeMeasureSpec(0, 0));
                return viewGroup.getMeasuredHeight();
        }
    }
}
