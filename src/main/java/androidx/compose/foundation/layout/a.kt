package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.iptv.ComposeModifier
import app.iptv.Insets

/** PaddingKt's modifiers (and OffsetKt's offset) under the short names the screens call. */
object a {
    /** Modifier.padding(all) */
    @JvmStatic @JvmName("j") fun j(modifier: Modifier, all: Dp) = ComposeModifier(modifier.padding(all))

    /** Modifier.padding(horizontal, vertical) */
    @JvmStatic @JvmName("k") fun k(modifier: Modifier, horizontal: Dp, vertical: Dp) =
        ComposeModifier(modifier.padding(horizontal, vertical))

    /** Modifier.padding(start, top, end, bottom) */
    @JvmStatic @JvmName("m") fun m(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp) =
        ComposeModifier(modifier.padding(start, top, end, bottom))

    /** Modifier.padding(horizontal, vertical); [defaults] marks each (1, 2) left out, at 0 */
    @JvmStatic @JvmName("l") fun l(modifier: Modifier, horizontal: Dp, vertical: Dp, defaults: Int) =
        k(modifier, if (defaults and 1 != 0) 0.dp else horizontal, if (defaults and 2 != 0) 0.dp else vertical)

    /** Modifier.aspectRatio(ratio) */
    @JvmStatic fun e(modifier: Modifier, ratio: Float) = ComposeModifier(modifier.aspectRatio(ratio))

    /** Modifier.padding(start, top, end, bottom); [defaults] marks each side (1, 2, 4, 8) left out, at 0 */
    @JvmStatic @JvmName("n") fun n(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp, defaults: Int) = m(
        modifier, if (defaults and 1 != 0) 0.dp else start, if (defaults and 2 != 0) 0.dp else top,
        if (defaults and 4 != 0) 0.dp else end, if (defaults and 8 != 0) 0.dp else bottom,
    )

    /** Modifier.offset(x, y) */
    @JvmStatic @JvmName("h") fun h(modifier: Modifier, x: Dp, y: Dp) = ComposeModifier(modifier.offset(x, y))

    /** PaddingValues(start, top, end, bottom); [defaults] marks each side (1, 2, 4, 8) left out, at 0 (as the radio and live TV screens hold them) */
    @JvmStatic @JvmName("d") fun d(start: Dp, top: Dp, end: Dp, bottom: Dp, defaults: Int) = c(
        if (defaults and 1 != 0) 0.dp else start, if (defaults and 2 != 0) 0.dp else top,
        if (defaults and 4 != 0) 0.dp else end, if (defaults and 8 != 0) 0.dp else bottom,
    )

    /** PaddingValues(start, top, end, bottom) */
    @JvmStatic @JvmName("c") fun c(start: Dp, top: Dp, end: Dp, bottom: Dp) = Insets(PaddingValues(start, top, end, bottom))

    /** PaddingValues(horizontal, vertical) */
    @JvmStatic @JvmName("a") fun a(horizontal: Dp, vertical: Dp) = Insets(PaddingValues(horizontal, vertical))

    /** PaddingValues(horizontal, vertical); [defaults] marks horizontal (1) and vertical (2) left out, at 0 */
    @JvmStatic @JvmName("b") fun b(horizontal: Dp, vertical: Dp, defaults: Int) = app.iptv.PaddingValuesImpl(
        PaddingValues(if (defaults and 1 != 0) 0.dp else horizontal, if (defaults and 2 != 0) 0.dp else vertical)
    )

    /** Modifier.padding(horizontal, vertical), as the floats Dps hold (the side rail's Kotlin calls) */
    @JvmStatic @JvmName("kFloat") fun k(modifier: Modifier, horizontal: Float, vertical: Float) = k(modifier, horizontal.dp, vertical.dp)

    /** Modifier.padding(horizontal, vertical), as the floats Dps hold; [defaults] as in [l] (the side rail's Kotlin calls) */
    @JvmStatic @JvmName("lFloat") fun l(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int) =
        l(modifier, horizontal.dp, vertical.dp, defaults)
}
