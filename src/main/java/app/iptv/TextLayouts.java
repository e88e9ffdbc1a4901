/*
 * Builds a StaticLayout that copies a TextView's line spacing and font padding, so the text breaks
 * the way the view would lay it out.
 */
package app.iptv;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.widget.TextView;

public abstract class TextLayouts {

    public static int maxLinesOf(TextView view) {
        return view.getMaxLines();
    }

    /**
     * The caller supplies the text, paint, alignment and wrap width, while the view supplies the
     * spacing and padding.
     */
    public static StaticLayout createStaticLayout(CharSequence source, Layout.Alignment alignment, int wrapWidth, TextView view, TextPaint paint) {
        float spacingMultiplier = view.getLineSpacingMultiplier();
        float spacingAdd = view.getLineSpacingExtra();
        boolean includePad = view.getIncludeFontPadding();

        return new StaticLayout(source, paint, wrapWidth, alignment, spacingMultiplier, spacingAdd, includePad);
    }
}
