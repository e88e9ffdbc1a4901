/*
 * Touch listener that scrolls a ListView automatically when a touch sits near an edge of the
 * touched view. On down and move events it turns the touch position into a signed speed per axis
 * and stores both speeds in the shared ScrollState. If no run is animating and the list can still
 * move vertically, it starts a ScrollRunnable, either at once or after the tap timeout. Up and
 * cancel events close out the timing in ScrollState. The runnable is handed this listener, and the
 * animating, scrolling and posted flags decide whether a touch starts a new run.
 */
package app.iptv;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.widget.ListView;

import java.util.WeakHashMap;

public final class ListAutoScroller implements View.OnTouchListener {
    /**
     * Used as the delay before the first scroll run of a gesture.
     */
    public static final int tapTimeout = ViewConfiguration.getTapTimeout();
    public boolean animating;
    /**
     * Starts false, so onTouch ignores every event until something sets it.
     */
    public boolean enabled;
    public boolean posted;
    public boolean scrolling;
    public ScrollRunnable scrollRunnable;
    public boolean touchDown;
    /**
     * Per-axis settings: index 0 is horizontal and index 1 vertical, matching the dimension
     * onTouch passes to computeScrollDelta.
     */
    public final float[] activationRatio;
    public final AccelerateInterpolator interpolator;
    public final float[] maxScroll;
    public final float[] acceleration;
    public final float[] minSpeed;
    public final float[] maxSpeed;
    public final ListLike listWrapper;
    public final ListView listView;
    public final int delayMillis;
    public final int edgeType;
    public final ScrollState scrollState;

    public ListAutoScroller(ListLike listWrapper) {
        ScrollState state = new ScrollState();
        state.startTime = Long.MIN_VALUE;
        state.lastTime = -1L;
        state.totalTime = 0L;
        this.scrollState = state;
        this.interpolator = new AccelerateInterpolator();
        this.activationRatio = new float[]{0.0f, 0.0f};
        this.maxScroll = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
        this.acceleration = new float[]{0.0f, 0.0f};
        this.minSpeed = new float[]{0.0f, 0.0f};
        this.maxSpeed = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};

        // listView and listWrapper end up referring to the same object.
        this.listView = listWrapper;

        float density = Resources.getSystem().getDisplayMetrics().density;
        // Speeds are in pixels per millisecond: 1575 dp/s times density, rounded to whole pixels,
        // then divided by 1000. At density 2.0 that is (int)3150.5 = 3150, giving 3.15.
        float maxSpeedEffective = (int) (1575.0f * density + 0.5f) / 1000.0f;
        this.maxSpeed[0] = maxSpeedEffective;
        this.maxSpeed[1] = maxSpeedEffective;
        // At density 2.0 the minimum is (int)630.5 = 630, giving 0.63 px/ms.
        float minSpeedEffective = (int) (315.0f * density + 0.5f) / 1000.0f;
        this.minSpeed[0] = minSpeedEffective;
        this.minSpeed[1] = minSpeedEffective;

        // edgeType 1 makes computeEdgeProximity report full strength for a touch beyond the edge
        // while animating.
        this.edgeType = 1;
        this.maxScroll[0] = Float.MAX_VALUE;
        this.maxScroll[1] = Float.MAX_VALUE;
        // The activation zone is 20% of the view size per axis; a 1000 px tall view reacts within
        // 200 px of its top or bottom.
        this.activationRatio[0] = 0.2f;
        this.activationRatio[1] = 0.2f;
        // Multiplied by the list size in computeScrollDelta; a 1000 px list gives a factor of 1.0
        // before the speed is clamped.
        this.acceleration[0] = 0.001f;
        this.acceleration[1] = 0.001f;
        this.delayMillis = tapTimeout;
        // advanceScroll caps the elapsed duration at maxDuration, here 500 ms.
        this.scrollState.rampDuration = 500;
        this.scrollState.maxDuration = 500;
        this.listWrapper = listWrapper;
    }

    /**
     * Checks max first, so when min exceeds max a value above max still returns max.
     */
    public static float clamp(float value, float min, float max) {
        if (value > max) {
            return max;
        }
        return value < min ? min : value;
    }

    /**
     * Returns how deep a touch at distance from an edge lies inside the activation zone, from 0 at
     * the zone's inner border to 1 at the edge. With threshold 200, distance 50 gives 1 - 50/200 =
     * 0.75 and distance 250 gives 0. A negative distance, meaning the touch is beyond the edge,
     * gives 1 only while animating with edgeType 1, and otherwise 0. A zero threshold returns 0,
     * which also avoids dividing by zero.
     */
    public final float computeEdgeProximity(float distance, float threshold) {
        if (threshold == 0.0f) {
            return 0.0f;
        }
        switch (edgeType) {
            case 0:
            case 1:
                if (distance < threshold) {
                    return distance >= 0.0f ? 1.0f - (distance / threshold) : animating && edgeType == 1 ? 1.0f : 0.0f;
                }
                return 0.0f;
            case 2:
                // edgeType 2 reacts only to touches beyond the edge, growing with how far past it
                // they are.
                if (distance < 0.0f) {
                    return distance / (-threshold);
                }
                return 0.0f;
            default:
                return 0.0f;
        }
    }

    /**
     * Turns a touch position along one axis into a signed speed. Closeness to the far edge minus
     * closeness to the near edge gives a value in [-1, 1]: a positive value moves toward the far
     * end and a negative one toward the start. The accelerate interpolator shapes that value
     * (squaring it with the default factor). The result is then scaled by acceleration times
     * listSize and clamped in magnitude to [minSpeed, maxSpeed].
     */
    public final float computeScrollDelta(int dimension, float position, float size, float listSize) {
        float threshold = clamp(activationRatio[dimension] * size, 0.0f, maxScroll[dimension]);
        // Example: height 1000 and y 950 give threshold 200. The far-edge distance is 50, giving
        // 0.75, and the near-edge distance is 950, giving 0, so edgeDiff is 0.75.
        float edgeDiff = computeEdgeProximity(size - position, threshold) - computeEdgeProximity(position, threshold);
        float delta;
        if (edgeDiff < 0.0f) {
            delta = -interpolator.getInterpolation(-edgeDiff);
            delta = clamp(delta, -1.0f, 1.0f);
        } else if (edgeDiff > 0.0f) {
            delta = interpolator.getInterpolation(edgeDiff);
            delta = clamp(delta, -1.0f, 1.0f);
        } else {
            return 0.0f;
        }

        // Returning here keeps a zero delta from being raised to minSpeed by the clamp below.
        if (delta == 0.0f) {
            return 0.0f;
        }

        float acceleration = this.acceleration[dimension];
        float min = minSpeed[dimension];
        float max = maxSpeed[dimension];

        // Continuing the example with a 1000 px list: 0.75 interpolates to 0.5625, times 0.001 ×
        // 1000 is 0.5625, which is raised to minSpeed 0.63 at density 2.0.
        float scaledAcc = acceleration * listSize;
        if (delta > 0.0f) {
            return clamp(delta * scaledAcc, min, max);
        }
        // Clamps the magnitude and then restores the sign, so the speed bounds apply the same way
        // in both directions.
        return -clamp((-delta) * scaledAcc, min, max);
    }

    /**
     * Called on up or cancel. While scrolling is set it only clears animating. Otherwise it
     * records the time since start, bounded to [0, maxDuration], lets ScrollState compute its
     * value at the current animation time, and stores that time as lastTime.
     */
    public final void advanceScroll() {
        if (scrolling) {
            animating = false;
            return;
        }

        ScrollState state = scrollState;
        long now = AnimationUtils.currentAnimationTimeMillis();
        // Example: 700 ms after start with maxDuration 500 gives duration 500, and a start time in
        // the future gives 0.
        int timeSinceStart = (int) (now - state.startTime);
        if (timeSinceStart > state.maxDuration) {
            state.duration = state.maxDuration;
        } else {
            if (timeSinceStart < 0) {
                state.duration = 0;
            } else {
                state.duration = timeSinceStart;
            }
        }

        state.value = state.advance(now);
        state.lastTime = now;
    }

    /**
     * Only the vertical speed decides. Scrolling down is possible while items lie past the visible
     * children or the last child's bottom extends below the list. Scrolling up is possible while
     * the first visible position is above zero or the first child's top sits above the list.
     */
    public final boolean canScrollFurther() {
        ScrollState state = scrollState;
        // The sign of deltaY gives the direction, +1 or -1. A deltaY of 0 gives 0/0 = NaN, which
        // casts to int 0, so no scroll is reported.
        int direction = (int) (state.deltaY / Math.abs(state.deltaY));
        Math.abs(state.deltaX);

        if (direction != 0) {
            int count = listWrapper.getCount();
            // An empty list never reports room to scroll.
            if (count != 0) {
                int lastVisible = listWrapper.getChildCount();
                int firstPosition = listWrapper.getFirstVisiblePosition();
                if (direction > 0) {
                    return firstPosition + lastVisible < count || listWrapper.getChildAt(lastVisible - 1).getBottom() > listWrapper.getHeight();
                }
                if (direction < 0) {
                    return firstPosition > 0 || listWrapper.getChildAt(0).getTop() < 0;
                }
            }
        }
        return false;
    }

    /**
     * Always returns false, so the touched view still receives the event.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (!enabled) {
            return false;
        }

        switch (event.getActionMasked()) {
            // ACTION_DOWN (0) resets posted, so the first run in a new gesture waits for the delay
            // again. It then falls into the ACTION_MOVE (2) handling.
            case 0:
                touchDown = true;
                posted = false;
                // falls through to the move handling
            case 2:
                float x = event.getX();
                float width = view.getWidth();
                // Speeds come from the position within the touched view but are scaled by the
                // list's own width and height.
                float scrollX = computeScrollDelta(0, x, width, (float) (listView.getWidth()));
                float y = event.getY();
                float height = view.getHeight();
                float scrollY = computeScrollDelta(1, y, height, (float) (listView.getHeight()));

                ScrollState state = scrollState;
                state.deltaX = scrollX;
                state.deltaY = scrollY;

                // A new run starts only when none is animating and the list can still move; the
                // runnable is created once and reused afterwards.
                if (!animating && canScrollFurther()) {
                    if (scrollRunnable == null) {
                        scrollRunnable = new ScrollRunnable(1, this);
                    }
                    animating = true;
                    scrolling = true;

                    // After a run has been posted in this gesture, or when there is no delay, runs
                    // start immediately; the first one in a gesture is posted on the animation
                    // timeline after tapTimeout.
                    if (posted || delayMillis <= 0) {
                        scrollRunnable.run();
                    } else {
                        ScrollRunnable runnable = scrollRunnable;
                        WeakHashMap tags = ViewCompatCache.tags;
                        ViewAnimationPoster.postOnAnimationDelayed(listView, runnable, delayMillis);
                    }
                    posted = true;
                }
                break;
            // ACTION_UP (1) and ACTION_CANCEL (3) both close out the timing through advanceScroll.
            case 1:
            case 3:
                advanceScroll();
                break;
            default:
                break;
        }

        return false;
    }
}
