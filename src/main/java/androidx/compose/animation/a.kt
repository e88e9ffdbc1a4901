package androidx.compose.animation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** AnimatedVisibility under the obfuscated name some screens use. */
object a {
    /**
     * AnimatedVisibility(visible, modifier, enter, exit, label, content); the screens' call passes null for the
     * parameters it leaves at their defaults.
     */
    @Composable
    @JvmStatic
    fun c(
        visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?,
        content: @Composable AnimatedVisibilityScope.() -> Unit,
    ) = AnimatedVisibility(
        visible, modifier ?: Modifier, enter ?: (fadeIn() + expandIn()), exit ?: (shrinkOut() + fadeOut()),
        label ?: "AnimatedVisibility", content,
    )
}
