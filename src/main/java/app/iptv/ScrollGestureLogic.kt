/*
 * Routes drag deltas and flings along one axis. When a handler is set and the target can scroll
 * either way, it passes them through the optional overscroll handler; otherwise it applies them
 * directly through the scroll lambdas. settle marks isDragging for the length of a fling, and
 * toOffset maps a single float onto the axis.
 */
package app.iptv

class ScrollGestureLogic(
    var coroutineScope: ScrollTarget,
    var orientation: ScrollAxis,
    var flingBehavior: OverscrollHandler?,
    var enabled: Boolean,
    var interactionSource: GestureSource,
    var scrollConfig: NestedDispatcher,
) {
    val isDragging = Objects2.createState(false, StatePolicy.DEFAULT)

    fun dispatchScroll(
        source: ScrollSession,
        delta: Long,
        pointerEvent: Int,
    ): Long {
        // Built before the branch so the same lambda is used whether the handler runs it or it is
        // invoked directly below.
        val scroll = ScrollDeltaLambda(pointerEvent, 2, this, source)
        val c = flingBehavior
        // Source 4 is always dispatched directly, without the overscroll handler.
        if (pointerEvent != 4 && c != null &&
            (coroutineScope.canScrollForward() || coroutineScope.canScrollBackward())
        ) {
            return c.handleScroll(delta, pointerEvent, scroll)
        }
        // The delta is wrapped as OffsetValues for the lambda and the packed Long is unwrapped
        // from its result.
        val value = (scroll.invoke(OffsetValues(delta)) as OffsetValues).packedValue
        return value
    }

    suspend fun fling(velocity: Long): VelocityValue {
        // The holder starts as the input velocity and is handed to the animator. Whatever it holds
        // once scroll returns becomes the result, so if nothing writes to it, the input comes back
        // unchanged.
        val result = LongHolder()
        result.value = velocity
        coroutineScope.scroll(
            ScrollPriority.Default,
            ScrollAnimator(this, result, velocity, null),
        )
        val value = result.value
        return VelocityValue(value)
    }

    suspend fun settle(velocity: Long) {
        isDragging.setValue(true)
        // The incoming velocity is rebuilt through VelocityValue.copy, with a different final
        // argument for each axis, before it reaches the fling.
        var velocity =
            if (orientation == ScrollAxis.Horizontal) {
                VelocityValue.copy(velocity, 0.0f, 0.0f, 1)
            } else {
                VelocityValue.copy(velocity, 0.0f, 0.0f, 2)
            }
        val scrollConfig = FlingLambda(this, null)
        val c = flingBehavior
        // This is the same scrollability test as in dispatchScroll. A target that cannot move
        // either way skips the handler.
        if (c != null && (coroutineScope.canScrollForward() || coroutineScope.canScrollBackward())) {
            c.handleFling(velocity, scrollConfig)
        } else {
            scrollConfig.invoke(VelocityValue(velocity))
        }
        isDragging.setValue(false)
    }

    /**
     * For example, 3f becomes of(3f, 0f) when horizontal and of(0f, 3f) when vertical. Exactly 0f
     * short-circuits to OffsetValues.Zero on either axis.
     */
    fun toOffset(floatValue: Float): Long {
        var long: Long
        if (floatValue == 0.0f) {
            long = OffsetValues.Zero
        } else {
            if (orientation == ScrollAxis.Horizontal) {
                long = OffsetBuilder.of(floatValue, 0.0f)
            } else {
                long = OffsetBuilder.of(0.0f, floatValue)
            }
        }
        return long
    }

}
