/*
 * Builds the modifiers that a screen's surfaces need and wraps each result in ComposeModifier.
 * Colours arrive as the Long of Color's packed value and are rebuilt through
 * Color(color.toULong()), so callers pass Color.value rather than an ARGB int; radius, width and
 * padding are turned into dp.
 */
package app.iptv

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** The surfaces ScreenContentLambda draws: a rounded fill, and its padding where the Box's group starts. */
object SurfaceModifiers {
    /** Modifier.background(color, RoundedCornerShape(radius.dp)) */
    @JvmStatic fun backgroundColor(radius: Int, composer: Composer, modifier: Modifier, color: Long) =
        ComposeModifier(modifier.background(Color(color.toULong()), RoundedCornerShape(radius.dp)))

    /** Modifier.padding(padding.dp), where the inlined Box starts its group ([groupKey]) */
    @JvmStatic fun paddedContainer(radius: Int, composer: Composer, modifier: Modifier, padding: Float, groupKey: Int): ComposeModifier {
        // Leaves a replaceable group open under groupKey; the caller must close it with
        // endReplaceableGroup, or the composer's groups fall out of step.
        composer.startReplaceableGroup(groupKey)
        // A padding of 8f gives 8.dp on all four sides of the wrapped modifier.
        return ComposeModifier(modifier.padding(padding.dp))
    }
}

/** Modifier.border under the name ScreenContentLambda calls. */
object Borders {
    /** Modifier.border(width.dp, color, shape) */
    @JvmStatic fun border(modifier: Modifier, width: Float, color: Long, shape: Shape) = ComposeModifier(modifier.border(width.dp, Color(color.toULong()), shape))
}

/** Modifier.clip under the name ScreenContentLambda calls. */
object Clipping {
    /** Modifier.clip(shape) */
    @JvmStatic fun clip(modifier: Modifier, shape: Shape) = ComposeModifier(modifier.clip(shape))
}
