package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.iptv.ComposeModifier

/** SizeKt's modifiers under the short names the screens call. */
object c {
    /** Modifier.fillMaxSize */
    @JvmStatic fun d(modifier: Modifier, fraction: Float) = ComposeModifier(modifier.fillMaxSize(fraction))

    /** Modifier.fillMaxWidth */
    @JvmStatic fun f(modifier: Modifier, fraction: Float) = ComposeModifier(modifier.fillMaxWidth(fraction))

    /** Modifier.fillMaxWidth() */
    @JvmStatic fun g(modifier: Modifier) = ComposeModifier(modifier.fillMaxWidth())

    /** Modifier.fillMaxSize() */
    @JvmStatic fun e(modifier: Modifier) = ComposeModifier(modifier.fillMaxSize())

    /** Modifier.fillMaxHeight(fraction) */
    @JvmStatic fun b(modifier: Modifier, fraction: Float) = ComposeModifier(modifier.fillMaxHeight(fraction))

    /** Modifier.fillMaxHeight() */
    @JvmStatic fun c(modifier: Modifier) = ComposeModifier(modifier.fillMaxHeight())

    /** Modifier.height */
    @JvmStatic @JvmName("h") fun h(modifier: Modifier, height: Dp) = ComposeModifier(modifier.height(height))

    /** Modifier.size */
    @JvmStatic @JvmName("k") fun k(modifier: Modifier, size: Dp) = ComposeModifier(modifier.size(size))

    /** Modifier.width */
    @JvmStatic @JvmName("n") fun n(modifier: Modifier, width: Dp) = ComposeModifier(modifier.width(width))

    /** Modifier.widthIn(min, max); [defaults] marks min (1) and max (2) left out, unspecified */
    @JvmStatic @JvmName("p") fun p(modifier: Modifier, min: Dp, max: Dp, defaults: Int) = ComposeModifier(
        modifier.widthIn(if (defaults and 1 != 0) Dp.Unspecified else min, if (defaults and 2 != 0) Dp.Unspecified else max)
    )

    /** Modifier.width, the width as the float a Dp holds (the side rail's Kotlin calls) */
    @JvmStatic @JvmName("nFloat") fun n(modifier: Modifier, width: Float) = n(modifier, width.dp)

    /** Modifier.height, the height as the float a Dp holds (the side rail's Kotlin calls) */
    @JvmStatic @JvmName("hFloat") fun h(modifier: Modifier, height: Float) = h(modifier, height.dp)

    /** Modifier.size, the size as the float a Dp holds (the side rail's Kotlin calls) */
    @JvmStatic @JvmName("kFloat") fun k(modifier: Modifier, size: Float) = k(modifier, size.dp)

    /** Modifier.fillMaxWidth(), under the letter AnimatedCategoryList uses */
    @JvmStatic fun s(modifier: Modifier) = g(modifier)
}
