@file:JvmName("TypographySet")

package app.iptv

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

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

/** material3 Button under another letter: [typographyButton]. */
@Composable
@JvmName("c")
fun typographyButtonC(
    onClick: ValueProvider, modifier: Modifier? = Modifier, enabled: Boolean = true, shape: PaddingHolder? = null,
    colors: Le? = null, elevation: ButtonElevation? = null, border: BorderSpec? = null, contentPadding: PaddingValues? = null,
    interactionSource: MutableInteractionSource? = null, content: @Composable RowScope.() -> Unit,
) = typographyButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content)

/**
 * material3 TextButton(onClick, modifier, content). The screens' call leaves its other parameters at their defaults
 * (the decompiled call passes their zero values without its default mask), so those are not read.
 */
@Composable
@JvmName("h")
fun typographyTextButton(
    onClick: ValueProvider, modifier: Modifier?, enabled: Boolean, shape: PaddingHolder?, colors: Le?,
    elevation: ButtonElevation?, border: BorderSpec?, contentPadding: PaddingValues?,
    interactionSource: MutableInteractionSource?, content: @Composable RowScope.() -> Unit,
) = androidx.compose.material3.TextButton({ onClick.invoke() }, modifier ?: Modifier, content = content)

/** material3 HorizontalDivider(modifier, thickness, color) */
@Composable
@JvmName("f")
fun typographyDivider(
    modifier: Modifier? = Modifier,
    thickness: androidx.compose.ui.unit.Dp = androidx.compose.material3.DividerDefaults.Thickness,
    color: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.Unspecified,
) = androidx.compose.material3.HorizontalDivider(modifier ?: Modifier, thickness,
    if (color == androidx.compose.ui.graphics.Color.Unspecified) androidx.compose.material3.DividerDefaults.color else color)

/** The card poster's alignment: Alignment.Center */
@JvmField val contentAlignment: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.Center

/** The card poster's scale: ContentScale.Crop, filling the card */
@JvmField val contentScale: androidx.compose.ui.layout.ContentScale = androidx.compose.ui.layout.ContentScale.Crop

/** Dialog(onDismissRequest, properties, content), with the properties as the profile screens make them. */
@Composable
@JvmName("dialog")
fun typographyDialog(onDismissRequest: ValueProvider, properties: DialogSettings? = null, content: @Composable () -> Unit) =
    Dialog({ onDismissRequest.invoke() }, properties?.properties ?: DialogProperties(), content)

/** InteractionSource.collectIsFocusedAsState(), as FocusableModifier holds it */
@Composable
@JvmName("collectAsState")
fun typographyCollectAsState(interactionSource: StreamFlow): StateValueHolder =
    ValueState(interactionSource.collectIsFocusedAsState())
