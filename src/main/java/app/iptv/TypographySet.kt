@file:JvmName("TypographySet")

package app.iptv

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** material3 Button, with the callback, shape, colours and border as the screens hold them. */
@Composable
@JvmName("Button")
fun typographyButton(
    onClick: ValueProvider, modifier: Modifier? = Modifier, enabled: Boolean = true, shape: PaddingHolder? = null,
    colors: Le? = null, elevation: ButtonElevation? = null, border: BorderSpec? = null, contentPadding: PaddingValues? = null,
    interactionSource: MutableInteractionSource? = null, content: @Composable RowScope.() -> Unit,
) = androidx.compose.material3.Button(
    { onClick.invoke() }, modifier ?: Modifier, enabled, shape ?: androidx.compose.material3.ButtonDefaults.shape,
    colors?.colors ?: androidx.compose.material3.ButtonDefaults.buttonColors(), elevation, border?.stroke,
    contentPadding ?: androidx.compose.material3.ButtonDefaults.ContentPadding, interactionSource, content,
)
