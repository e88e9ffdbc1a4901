/*
 * Lets the Java side rail call the Kotlin text adapter TextComposables.a with its raw composer
 * arguments, taking untyped values and casting each to the type the adapter declares.
 */
package app.iptv;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import kotlin.jvm.functions.Function1;

/**
 * material3 Text as the side rail calls it (its call names TextComposables, the facade of the Kotlin Text adapters,
 * which Kotlin code cannot call with a composer): forwards to TextComposables.a, the style unwrapped.
 */
public final class TextComposer {
    private TextComposer() {
    }

    // Text(text, modifier, color, fontSize, ..., style); [defaults] marks the parameters left out, as Text's own mask
    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight, Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, TextStyleSpec style, Composer composer, int changed, int changed1, int defaults) {
        // A value of the wrong type throws ClassCastException here; a null style stays null, and
        // otherwise its inner style is passed on. The composer, both changed masks and defaults go
        // through unchanged, so the adapter reads them as if it were called directly.
        TextComposables.a(text, modifier, color, fontSize, (FontStyle) fontStyle, (WA) fontWeight, (FontFamily) fontFamily, letterSpacing, (TextDecoration) textDecoration, (TextAlign) textAlign, lineHeight, overflow, softWrap, maxLines, minLines, (Function1) onTextLayout, style == null ? null : style.style, composer, changed, changed1, defaults);
    }
}
