@file:JvmName("uT")

package app.iptv

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** rememberInfiniteTransition(label) */
@Composable
@JvmName("K")
fun uTInfiniteTransition(label: String): cH = cH(rememberInfiniteTransition(label))

/** InfiniteTransition.animateFloat(initialValue, targetValue, animationSpec, label) */
@Composable
@JvmName("l")
fun uTAnimateFloat(
    transition: cH, initialValue: Float, targetValue: Float, animationSpec: InfiniteRepeatableSpec<Float>,
    label: String = "FloatAnimation",
): ZG = ZG(transition.transition.animateFloat(initialValue, targetValue, animationSpec, label))

/** material3 Button, with the callback and colours as the update screen holds them. */
@Composable
@JvmName("c")
fun uTButton(
    onClick: ValueProvider, modifier: Modifier? = Modifier, enabled: Boolean = true, shape: Shape? = null, colors: Le? = null,
    elevation: ButtonElevation? = ButtonDefaults.buttonElevation(), border: BorderStroke? = null,
    contentPadding: PaddingValues? = null, interactionSource: MutableInteractionSource? = null,
    content: @Composable RowScope.() -> Unit,
) = Button(
    { onClick.invoke() }, modifier ?: Modifier, enabled, shape ?: ButtonDefaults.shape, colors?.colors ?: ButtonDefaults.buttonColors(),
    elevation, border, contentPadding ?: ButtonDefaults.ContentPadding, interactionSource, content,
)
