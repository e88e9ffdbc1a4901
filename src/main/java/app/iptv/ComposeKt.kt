@file:JvmName("ComposeKt")

package app.iptv

import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** material3 IconButton, under the name ScreenContentLambda calls it by. */
@Composable
@JvmName("iconButton")
fun composeIconButton(
    onClick: ValueProvider, modifier: Modifier? = Modifier, enabled: Boolean = true, colors: IconButtonColors? = null,
    interactionSource: MutableInteractionSource? = null, content: @Composable () -> Unit,
) = IconButton({ onClick.invoke() }, modifier ?: Modifier, enabled, colors ?: IconButtonDefaults.iconButtonColors(), interactionSource, content = content)

/** The overlay pill's icon (ScreenContentLambda's default case): the check mark. */
fun overlayIcon(): VectorIcon = VectorIcon(CardIcons.check)
