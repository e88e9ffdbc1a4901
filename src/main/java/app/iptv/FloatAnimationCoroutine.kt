/*
 * Runs a decay animation through the given scrolling scope and returns the float left over when it
 * ends. Values of magnitude 1 or less skip the animation. A holder that starts at the target is
 * shared with the frame callback. If the animation is cancelled, the holder is set from the
 * animation state's velocity.
 */
package app.iptv

import java.util.concurrent.CancellationException

suspend fun ScrollFlingAnimator.animateFloat(scrollScope: ScrollingScope, targetValue: Float): Float {
    // A value such as 0.8f or -1.0f returns at once, unchanged.
    if (Math.abs(targetValue) > 1.0f) {
        val velocityLeft = FloatHolder()
        velocityLeft.value = targetValue
        val lastValue = FloatHolder()
        val maxDelta = TypographySet.create(targetValue, 28)
        try {
            // The callback gets both holders and this animator, so whatever it leaves in
            // velocityLeft is what the function returns.
            val onFrame = FlingFrameCallback(lastValue, scrollScope, velocityLeft, this, 2)
            DecayAnimations.animateDecay(
                maxDelta,
                DecayTarget(decaySpec, FloatConverters.converter, maxDelta.valueState.value, maxDelta.velocityVector),
                Long.MIN_VALUE,
                onFrame
            )
        } catch (e: CancellationException) {
            // On cancellation the remaining velocity is taken from the animation state
            velocityLeft.value = (maxDelta.converter.fromVector.invoke(maxDelta.velocityVector) as Number).toFloat()
        }
        // This is reached both after a normal finish and after a caught cancellation.
        return velocityLeft.value
    }
    return targetValue
}
