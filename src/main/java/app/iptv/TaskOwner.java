/*
 * Ripple indication node that draws a state layer plus one growing circle per press. press marks
 * every existing ripple as exiting, creates a SuspendAction keyed by the press's TrackedJob,
 * stores it in ripples and launches a TrackedTask for it in the given scope. release marks only
 * the matching ripple as exiting. draw reads each ripple's animated values on every frame and
 * fills in any missing geometry from the current size. onPaused and onStopped drop all ripples at
 * once.
 */
package app.iptv;

import java.util.Map;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class TaskOwner extends RippleNodeBase implements PlaybackListener {
    /**
     * This decides both whether a press position becomes the ripple origin and whether each ripple
     * is clipped to the node's rectangle.
     */
    public final boolean bounded;
    /**
     * Passed to each new SuspendAction. In draw, a NaN ripple radius means the target radius is
     * computed from the size instead.
     */
    public final float radius;
    public final MutableState2 color;
    /**
     * Holds the RippleConfig whose alpha draw reads; the same state is also handed to the base
     * class.
     */
    public final MutableState2 colorState;
    /**
     * Keyed by the press's TrackedJob so that release can find the ripple its press started.
     */
    public final StateMap ripples;

    public TaskOwner(boolean bounded, float radius, MutableState2 color, MutableState2 rippleAlpha) {
        super(rippleAlpha, bounded);
        this.bounded = bounded;
        this.radius = radius;
        this.color = color;
        this.colorState = rippleAlpha;
        this.ripples = new StateMap();
    }

    @Override
    public final void onStarted() {
    }

    /**
     * Pausing and stopping discard every ripple immediately, including exiting ones that have not
     * finished.
     */
    @Override
    public final void onPaused() {
        this.ripples.clear();
    }

    @Override
    public final void onStopped() {
        this.ripples.clear();
    }

    @Override
    public final void draw(NodeDrawScope contentDrawScope) {
        // The colour is read once per frame and shared by the state layer and every ripple.
        long colorValue = ((ColorValue) this.color.getValue()).value;
        // Content is drawn first, so the state layer and the ripples paint over it.
        contentDrawScope.drawAllLayoutNodes();
        drawStateLayer(contentDrawScope, this.radius, colorValue);
        for (Map.Entry ripple : (Iterable<Map.Entry>) this.ripples.entries) {
            SuspendAction suspendAnimationJob = (SuspendAction) ripple.getValue();
            // The config alpha is read for each ripple. At 0 the ripple is skipped entirely,
            // including the lazy setup below.
            float currentAlpha = ((RippleConfig) this.colorState.getValue()).alpha;
            if (currentAlpha != 0.0f) {
                long rippleColor = ColorValue.withAlpha(colorValue, currentAlpha);
                // Geometry is filled in on the first frame that draws this ripple and then kept
                // even if the size changes. A 200 by 100 node gives a starting radius of 60, which
                // is 0.3 of the larger side.
                if (suspendAnimationJob.initialRadius == null) {
                    long size = contentDrawScope.getSize();
                    float f = RippleMetrics.DEFAULT_ALPHA;
                    suspendAnimationJob.initialRadius = Float.valueOf(Math.max(SizeUtils.getWidth(size), SizeUtils.getHeight(size)) * 0.3f);
                }
                if (suspendAnimationJob.targetRadius == null) {
                    // With a NaN radius the target comes from RippleMetrics.computeRadius for the
                    // current size; otherwise the given radius is converted from dp to px.
                    if (Float.isNaN(suspendAnimationJob.radius)) {
                        suspendAnimationJob.targetRadius = Float.valueOf(RippleMetrics.computeRadius(contentDrawScope, suspendAnimationJob.bounded, contentDrawScope.getSize()));
                    } else {
                        suspendAnimationJob.targetRadius = Float.valueOf(contentDrawScope.dpToPx(suspendAnimationJob.radius));
                    }
                }
                // An origin still null here, as press leaves it for unbounded ripples, falls back
                // to drawContext's center.
                if (suspendAnimationJob.origin == null) {
                    suspendAnimationJob.origin = new PackedOffset(contentDrawScope.drawContext.getCenter());
                }
                // The end point is the middle of the current size, for example (100, 50) for a 200
                // by 100 node.
                if (suspendAnimationJob.center == null) {
                    suspendAnimationJob.center = new PackedOffset(OffsetPacking.pack(SizeUtils.getWidth(contentDrawScope.getSize()) / 2.0f, SizeUtils.getHeight(contentDrawScope.getSize()) / 2.0f));
                }
                // Fully opaque while the ripple is exiting and no longer held, otherwise the animated alpha
                float alphaFactor = ((Boolean) suspendAnimationJob.exiting.getValue()).booleanValue() && !((Boolean) suspendAnimationJob.holding.getValue()).booleanValue() ? 1.0f : ((Number) suspendAnimationJob.alpha.currentValue()).floatValue();
                Float f2 = suspendAnimationJob.initialRadius;
                Intrinsics.checkNotNull(f2);
                float f3 = f2;
                Float f4 = suspendAnimationJob.targetRadius;
                Intrinsics.checkNotNull(f4);
                // radiusAnim's current value is the fraction passed to lerp between the initial
                // and target radius.
                float lerp = CollectionBase.lerp(f3, f4, ((Number) suspendAnimationJob.radiusAnim.currentValue()).floatValue());
                PackedOffset offset = suspendAnimationJob.origin;
                Intrinsics.checkNotNull(offset);
                float x = PackedOffset.getX(offset.packed);
                PackedOffset offset2 = suspendAnimationJob.center;
                Intrinsics.checkNotNull(offset2);
                float centerX = PackedOffset.getX(offset2.packed);
                // positionAnim drives both coordinates, moving the drawn center from origin toward
                // center.
                float lerpX = CollectionBase.lerp(x, centerX, ((Number) suspendAnimationJob.positionAnim.currentValue()).floatValue());
                PackedOffset offset3 = suspendAnimationJob.origin;
                Intrinsics.checkNotNull(offset3);
                float y = PackedOffset.getY(offset3.packed);
                PackedOffset offset4 = suspendAnimationJob.center;
                Intrinsics.checkNotNull(offset4);
                // Both coordinates are packed into one long for the draw call.
                long rippleCenter = OffsetPacking.pack(lerpX, CollectionBase.lerp(y, PackedOffset.getY(offset4.packed), ((Number) suspendAnimationJob.positionAnim.currentValue()).floatValue()));
                // The drawn colour keeps rippleColor's alpha scaled by alphaFactor.
                long drawColor = ColorValue.withAlpha(rippleColor, ColorValue.alpha(rippleColor) * alphaFactor);
                // For bounded ripples the canvas is saved, clipped to the node's rectangle, then
                // restored, and the draw context state is put back, so the clip affects only this
                // ripple.
                if (suspendAnimationJob.bounded) {
                    float width = SizeUtils.getWidth(contentDrawScope.getSize());
                    float height = SizeUtils.getHeight(contentDrawScope.getSize());
                    DrawContextState cVar = contentDrawScope.drawContext.layer;
                    long state = cVar.getState();
                    cVar.getCanvas().save();
                    ((DrawContextState) ((CanvasHolder) cVar.owner).owner).getCanvas().clipRect(0.0f, 0.0f, width, height, 1);
                    ColorUtils.drawRipple(contentDrawScope, drawColor, lerp, rippleCenter, 120);
                    cVar.getCanvas().restore();
                    cVar.setState(state);
                } else {
                    ColorUtils.drawRipple(contentDrawScope, drawColor, lerp, rippleCenter, 120);
                }
            }
        }
    }

    @Override
    public final void press(TrackedJob trackedAgent, CoroutineScope scope) {
        // A new press ends all earlier ripples: each is marked exiting and signalled before the
        // new one is added.
        for (Map.Entry entry : (Iterable<Map.Entry>) this.ripples.entries) {
            SuspendAction ripple = (SuspendAction) entry.getValue();
            ripple.exiting.setValue(Boolean.TRUE);
            ripple.signal.trySend(Unit.INSTANCE);
        }
        boolean z = this.bounded;
        // Only bounded ripples start at the press position; unbounded ones get a null origin,
        // which draw replaces with the center.
        PackedOffset offset = z ? new PackedOffset(trackedAgent.position) : null;
        final SuspendAction suspendAnimationJob = new SuspendAction(offset, this.radius, z);
        this.ripples.put(trackedAgent, suspendAnimationJob);
        // Nothing in this class advances a ripple's animations; draw only reads their current
        // values, so they change only through the task launched here.
        Coroutines.launch(scope, null, null, new TrackedTask(suspendAnimationJob, this, trackedAgent, null), 3);
    }

    @Override
    public final void release(TrackedJob trackedAgent) {
        // A release whose job has no ripple, for example after onPaused cleared the map, does
        // nothing.
        SuspendAction ripple = (SuspendAction) this.ripples.get(trackedAgent);
        if (ripple != null) {
            ripple.exiting.setValue(Boolean.TRUE);
            ripple.signal.trySend(Unit.INSTANCE);
        }
    }
}
