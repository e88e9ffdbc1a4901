/*
 * Reserves space in a line of text without drawing anything. getSize stores the paint's font
 * metrics, sets the span's width and height, and copies those metrics into the line's
 * FontMetricsInt, lifting the ascent when the placeholder is taller than the text. getHeight and
 * getFontMetrics work only after getSize has run, tracked by laidOut and by fontMetrics being set.
 */
package app.iptv;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public final class PlaceholderSpan extends ReplacementSpan {
    public int width;
    public int height;
    public Paint.FontMetricsInt fontMetrics;
    public boolean laidOut;

    /**
     * Throws if called before getSize has stored the metrics.
     */
    public final Paint.FontMetricsInt getFontMetrics() {
        Paint.FontMetricsInt fontMetricsInt = this.fontMetrics;
        if (fontMetricsInt != null) {
            return fontMetricsInt;
        }
        Intrinsics.throwUninitializedPropertyAccessException("fontMetrics");
        throw null;
    }

    public final int getHeight() {
        if (!this.laidOut) {
            throw new IllegalStateException("PlaceholderSpan is not laid out yet.");
        }
        return this.height;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence charSequence, int i, int i2, float f, int i3, int i4, int i5, Paint paint) {
    }

    @Override
    public final int getSize(Paint paint, CharSequence charSequence, int i, int i2, Paint.FontMetricsInt fontMetricsInt) {
        // Set before the getHeight calls below, so the ascent clamp does not throw.
        this.laidOut = true;
        paint.getTextSize();
        this.fontMetrics = paint.getFontMetricsInt();
        if (getFontMetrics().descent <= getFontMetrics().ascent) {
            throw new IllegalArgumentException("Invalid fontMetrics: line height can not be negative.");
        }
        // Both sizes come from ceil(0.0f), so width and height are always 0 and the clamp only
        // moves a positive ascent down to 0.
        this.width = (int) ((float) Math.ceil((double) 0.0f));
        this.height = (int) ((float) Math.ceil((double) 0.0f));
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = getFontMetrics().ascent;
            fontMetricsInt.descent = getFontMetrics().descent;
            fontMetricsInt.leading = getFontMetrics().leading;
            if (fontMetricsInt.ascent > (-getHeight())) {
                fontMetricsInt.ascent = -getHeight();
            }
            fontMetricsInt.top = Math.min(getFontMetrics().top, fontMetricsInt.ascent);
            fontMetricsInt.bottom = Math.max(getFontMetrics().bottom, fontMetricsInt.descent);
        }
        if (!this.laidOut) {
            throw new IllegalStateException("PlaceholderSpan is not laid out yet.");
        }
        return this.width;
    }
}
