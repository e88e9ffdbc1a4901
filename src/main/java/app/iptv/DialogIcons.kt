/*
 * Builds the dialog warning sign as a 24 by 24 dp vector with one black-filled path on a 24 by 24
 * viewport and wraps it in VectorIcon. Because it sits behind lazy, every headerIcon call returns
 * the same instance.
 */
package app.iptv

import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.unit.dp

/** Icons of the dialogs, built once. */
object DialogIcons {
    private val header by lazy {
        VectorIcon(
            ImageVector.Builder("Dialog.Alert", 24.dp, 24.dp, 24f, 24f)
                .addPath(addPathNodes("M1,21h22L12,2 1,21zM13,18h-2v-2h2v2zM13,14h-2v-4h2v4z"), fill = SolidColor(Color.Black))
                .build()
        )
    }

    /** The warning sign in the confirm dialog's badge. */
    @JvmStatic fun headerIcon(): VectorIcon = header
}
