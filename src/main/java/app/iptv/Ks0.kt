@file:JvmName("Ks0")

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

/** material3 Text under its short name, with the style as the screens hold it (the alignment a TextAlign or an [lr0]). */
@Composable
@JvmName("a")
fun ks0Text(
    text: String, modifier: Modifier? = Modifier, color: Color = Color.Unspecified, fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null, fontWeight: WA? = null, fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified, textDecoration: TextDecoration? = null, textAlign: Any? = null,
    lineHeight: TextUnit = TextUnit.Unspecified, overflow: TextOverflow = TextOverflow.Clip, softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE, minLines: Int = 1, onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: AppSettings? = null,
) = Text(text, modifier ?: Modifier, color, null, fontSize, fontStyle, fontWeight?.weight, fontFamily, letterSpacing,
    textDecoration, (textAlign as? lr0)?.align ?: textAlign as TextAlign?, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style?.style ?: TextStyle.Default)
