/*
 * Copies an AnnotatedString to the system clipboard as plain-text ClipData. When the string has
 * span styles, each style range is serialized into a Parcel, Base64-encoded and attached as an
 * Annotation over that same range of a SpannableString. Within a parcel, each present attribute is
 * written in a fixed order (tags 1 to 12), each preceded by its tag byte, and absent attributes
 * are skipped, so a reader must parse tag by tag. Without spans, the raw text is copied unchanged.
 */
package app.iptv

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Parcel
import android.text.Annotation
import android.text.Spannable
import android.text.SpannableString
import android.util.Base64

class ClipboardAnnotatedCopier(
    context: Context
) : TextCopier {
    val manager =
        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    override fun copyText(text: AnnotatedString) {
        // A null spanStyles list is treated as empty, so the plain String is copied with no
        // spannable wrapper.
        val spanned = text.spanStyles ?: emptyList()
        val target: CharSequence = if (spanned.isNotEmpty()) {
            SpannableString(text.text).apply {
                val encoder = ParcelEncoder()
                encoder.parcel = Parcel.obtain()
                // Each range gets its own annotation, so overlapping ranges become separate
                // annotations rather than merged styles.
                for (range in spanned) {
                    val style = range.item
                    // Each span is encoded into a fresh parcel
                    (encoder.parcel as Parcel).recycle()
                    encoder.parcel = Parcel.obtain()
                    // Tag 1 is followed by the raw packed color long. It is written only when the
                    // value differs from the unspecified sentinel.
                    if (style.color.packed() != WindowSize.unspecified) {
                        encoder.writeByte2(1)
                        (encoder.parcel as Parcel).writeLong(style.color.packed())
                    }
                    // Font size and letter spacing (tag 7) are skipped when they equal the
                    // unspecified sentinel, so they appear only if set.
                    if (style.fontSize != TextUnitConstants.unspecified) {
                        encoder.writeByte2(2)
                        encoder.writeCompactLong(style.fontSize)
                    }
                    val fontWeight = style.fontWeight
                    if (fontWeight != null) {
                        // Example: a span with only fontWeight 700 yields tag byte 3 followed by
                        // int 700, and nothing else.
                        encoder.writeByte2(3)
                        (encoder.parcel as Parcel).writeInt(fontWeight.weight)
                    }
                    val fontStyle = style.fontStyle
                    if (fontStyle != null) {
                        encoder.writeByte2(4)
                        // Values other than 0 or 1 are written as 0, so a reader sees only those
                        // two codes.
                        encoder.writeByte2(
                            when (fontStyle.value) {
                                0 -> 0
                                1 -> 1
                                else -> 0
                            }
                        )
                    }
                    val fontSynthesis = style.fontSynthesis
                    if (fontSynthesis != null) {
                        encoder.writeByte2(5)
                        // Codes 0 to 3 pass through and any other value collapses to 0.
                        encoder.writeByte2(
                            when (fontSynthesis.value) {
                                0 -> 0
                                1 -> 1
                                2 -> 2
                                3 -> 3
                                else -> 0
                            }
                        )
                    }
                    val fontFeatureSettings = style.fontFeatureSettings
                    if (fontFeatureSettings != null) {
                        encoder.writeByte2(6)
                        (encoder.parcel as Parcel).writeString(fontFeatureSettings)
                    }
                    if (style.letterSpacing != TextUnitConstants.unspecified) {
                        encoder.writeByte2(7)
                        encoder.writeCompactLong(style.letterSpacing)
                    }
                    val baselineShift = style.baselineShift
                    if (baselineShift != null) {
                        encoder.writeByte2(8)
                        encoder.writeFloat2(baselineShift.value)
                    }
                    val geometricTransform = style.geometricTransform
                    if (geometricTransform != null) {
                        // The order scaleX then skewX must match whatever decodes tag 9.
                        encoder.writeByte2(9)
                        encoder.writeFloat2(geometricTransform.scaleX)
                        encoder.writeFloat2(geometricTransform.skewX)
                    }
                    if (style.background != WindowSize.unspecified) {
                        encoder.writeByte2(10)
                        (encoder.parcel as Parcel).writeLong(style.background)
                    }
                    val textDecoration = style.textDecoration
                    if (textDecoration != null) {
                        encoder.writeByte2(11)
                        (encoder.parcel as Parcel).writeInt(textDecoration.value)
                    }
                    val shadow = style.shadow
                    if (shadow != null) {
                        encoder.writeByte2(12)
                        (encoder.parcel as Parcel).writeLong(shadow.color)
                        // The shadow layout is: color long, then offset x, offset y and blur
                        // radius as floats, in that order.
                        encoder.writeFloat2(OffsetValues.x(shadow.offset))
                        encoder.writeFloat2(OffsetValues.y(shadow.offset))
                        encoder.writeFloat2(shadow.blurRadius)
                    }
                    // SPAN_EXCLUSIVE_EXCLUSIVE stops the annotation from growing when text is
                    // inserted at its edges.
                    setSpan(
                        Annotation(
                            "androidx.compose.text.SpanStyle",
                            Base64.encodeToString((encoder.parcel as Parcel).marshall(), 0)
                        ),
                        range.start,
                        range.end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        } else {
            text.text
        }
        // The label is fixed, and when target is a SpannableString its annotations travel inside
        // the clip item's text.
        manager.setPrimaryClip(ClipData.newPlainText("plain text", target))
    }
}
