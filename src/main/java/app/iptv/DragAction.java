/*
 * Two drag callbacks share one class, and $r8$classId picks which one runs. Case 0 scrolls a
 * ScrollTarget by one of the two float deltas, and case 1 starts a LayoutScrollAction that gets
 * both deltas. Each case launches its action as a coroutine in the gesture scope and returns true
 * at once, without waiting for it.
 */
package app.iptv;

public final class DragAction extends LambdaBase implements SuspendFunction2 {
    public final int $r8$classId;
    public final boolean $vertical;
    public final Object $this_pointerInput;
    public final GestureScope $this_pointerInput$inlined;

    public DragAction(boolean vertical, GestureScope scope, ScrollTarget target) {
        super(2);
        this.$r8$classId = 0;
        this.$vertical = vertical;
        this.$this_pointerInput$inlined = scope;
        // In case 0 this field holds a ScrollTarget, and in case 1 it holds a LayoutInfo; invoke
        // casts it to match.
        this.$this_pointerInput = target;
    }

    public DragAction(GestureScope scope, boolean vertical, LayoutInfo layoutInfo) {
        super(2);
        this.$r8$classId = 1;
        this.$this_pointerInput$inlined = scope;
        this.$vertical = vertical;
        this.$this_pointerInput = layoutInfo;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Boolean result = Boolean.TRUE;
        switch (this.$r8$classId) {
            case 0: {
                float firstValue = ((Number) p1).floatValue();
                float secondValue = ((Number) p2).floatValue();
                // With $vertical true the second argument is used, otherwise the first; for (3f,
                // 7f) a vertical drag scrolls by 7 and a horizontal one by 3.
                ScrollByAction scrollAction = new ScrollByAction((ScrollTarget) this.$this_pointerInput, this.$vertical ? secondValue : firstValue, null);
                CoroutineBuildersKt.launch(this.$this_pointerInput$inlined, null, null, scrollAction, 3);
                return result;
            }
            default:
                // The deltas are passed in swapped order, p2 first and then p1.
                LayoutScrollAction layoutAction = new LayoutScrollAction(this.$vertical, (LayoutInfo) this.$this_pointerInput, ((Number) p2).floatValue(), ((Number) p1).floatValue(), null);
                CoroutineBuildersKt.launch(this.$this_pointerInput$inlined, null, null, layoutAction, 3);
                return result;
        }
    }
}
