@file:JvmName("TextComposable")

package app.iptv

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/** material3 Text, with the font weight as the project's [FontWeight]. */
@Composable
@JvmName("Text")
fun textComposable(
    text: String, modifier: Modifier? = Modifier, color: Color = Color.Unspecified, fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null, fontWeight: FontWeight? = null, fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified, textDecoration: TextDecoration? = null, textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified, overflow: TextOverflow = TextOverflow.Clip, softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE, minLines: Int = 1, onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle? = null,
) = Text(text, modifier ?: Modifier, color, null, fontSize, fontStyle,
    fontWeight?.let { androidx.compose.ui.text.font.FontWeight(it.weight) }, fontFamily, letterSpacing, textDecoration,
    textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style ?: TextStyle.Default)

/**
 * material3 Text as the profile screens call it: the font weight as the project's [FontWeight] or a [WA], the
 * alignment as a [TextAlignment]; forwards to [textComposable].
 */
@Composable
@JvmName("text")
fun textComposableProfile(
    text: String, modifier: Modifier? = Modifier, color: Color = Color.Unspecified, fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null, fontWeight: Any? = null, fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified, textDecoration: TextDecoration? = null, textAlign: TextAlignment? = null,
    lineHeight: TextUnit = TextUnit.Unspecified, overflow: TextOverflow = TextOverflow.Clip, softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE, minLines: Int = 1, onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle? = null,
) = textComposable(text, modifier, color, fontSize, fontStyle, fontWeight.asFontWeight(), fontFamily, letterSpacing,
    textDecoration, textAlign?.align, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style)

/** A weight as the screens hold it: the project's [FontWeight] itself, or a [WA]'s. */
internal fun Any?.asFontWeight(): FontWeight? = when (this) {
    is FontWeight -> this
    is WA -> FontWeight(weight.weight)
    else -> null
}
