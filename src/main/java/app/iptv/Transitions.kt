/*
 * Adapts Compose enter and exit animations for the screens: fade helpers that honour a left-out
 * mask, and slide transitions assembled from TransitionData. EnterSpec and ExitSpec turn their
 * data's SlideSpec into slideIn or slideOut and join it to another transition through plus; both
 * require the data to carry a slide. OffsetFunction supplies the horizontal offset by passing the
 * full width to the screen's lambda. When mask bit 1 is set, the fade helpers fall back to the
 * library's default spec and ignore the spec passed in.
 */
package app.iptv

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/** fadeIn / fadeOut under the names some screens use. */
object Transitions {
    /** fadeIn(animationSpec); [defaults] marks animationSpec (1) and initialAlpha (2) as left out */
    @JvmStatic fun enter(animationSpec: FiniteAnimationSpec<Float>, defaults: Int): EnterTransition =
        if (defaults and 1 != 0) fadeIn() else fadeIn(animationSpec)

    /** fadeOut(animationSpec); [defaults] marks animationSpec (1) and targetAlpha (2) as left out */
    @JvmStatic fun exit(animationSpec: FiniteAnimationSpec<Float>, defaults: Int): ExitTransition =
        if (defaults and 1 != 0) fadeOut() else fadeOut(animationSpec)
}

/** The library's TransitionData as the screens build it: only a slide (fade, changeSize and scale are left out). */
class TransitionData(
    fade: Any?, @JvmField val slide: SlideSpec?, changeSize: Any?, scale: Any?, hold: Boolean, effects: Any?, defaults: Int,
)

/** The library's Slide: an offset function and its animation spec. */
class SlideSpec(@JvmField val offset: (IntSize) -> IntOffset, @JvmField val animationSpec: FiniteAnimationSpec<IntOffset>)

/** slideIn(slide.animationSpec, slide.offset) (the library's EnterTransitionImpl(data)). */
class EnterSpec(private val data: TransitionData) {
    /** EnterTransition.plus */
    operator fun plus(other: EnterTransition): EnterTransition = slideIn(data.slide!!.animationSpec, data.slide.offset) + other
}

/** slideOut(slide.animationSpec, slide.offset) (the library's ExitTransitionImpl(data)). */
class ExitSpec(private val data: TransitionData) {
    /** ExitTransition.plus */
    operator fun plus(other: ExitTransition): ExitTransition = slideOut(data.slide!!.animationSpec, data.slide.offset) + other
}

/**
 * The offset lambda of slideInHorizontally (kind 2) and slideOutHorizontally (kind 4): IntOffset(offsetX(fullWidth), 0).
 */
class OffsetFunction(kind: Int, private val offsetX: (Any?) -> Any?) : (IntSize) -> IntOffset {
    /**
     * The lambda is untyped, so it has to return an Int for the cast to succeed, and the y offset
     * is always 0. For example, a width of 1920 and a lambda returning minus the width gives
     * IntOffset(-1920, 0).
     */
    override fun invoke(fullSize: IntSize): IntOffset = IntOffset(offsetX(fullSize.width) as Int, 0)
}
