package app.iptv

import kotlinx.coroutines.withContext

/**
 * Fling-Schritt: rechnet die verfügbare Geschwindigkeit auf die Scroll-Achse um
 * (bei reverseDirection invertiert), führt die Fling-Animation im Kontext des
 * Fling-Verhaltens aus und schreibt die verbleibende Geschwindigkeit auf dieser
 * Achse zurück in [result].
 */
internal suspend fun ScrollerScope.ScrollAnimator(scrollLogic: ScrollLogic, result: VelocityRef, available: Long) {

    val dragScope = this
    val flingScope = FlingScrollScope(scrollLogic, ScrollDeltaLambda(scrollLogic, dragScope))
    val flingBehavior = scrollLogic.flingBehavior
    val initialVelocity = result.value
    // Only the component on the scroll axis is flung; the other axis keeps the original velocity.
    val lastDisplacement = if (scrollLogic.orientation == Orientation.Horizontal) {
        VelocityValue.horizontalDelta(available)
    } else {
        VelocityValue.verticalDelta(available)
    }

    // Velocity is negated going in and coming out, so the fling runs in scroll coordinates while
    // the result stays in input coordinates.
    val resolveDisplacement = if (scrollLogic.reverseDirection) {
        -1 * lastDisplacement
    } else {
        lastDisplacement
    }

    var remaining = withContext(flingBehavior.context) {
        FloatAnimationCoroutine(resolveDisplacement, flingBehavior, flingScope)
    }
    if (scrollLogic.reverseDirection) {
        remaining *= -1
    }
    result.value = if (scrollLogic.orientation == Orientation.Horizontal) {
        VelocityValue.copy(initialVelocity, x = remaining)
    } else {
        VelocityValue.copy(initialVelocity, y = remaining)
    }

}
