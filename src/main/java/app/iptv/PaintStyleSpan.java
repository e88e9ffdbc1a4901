/*
 * Text span that switches the paint between fill and stroke drawing according to a PaintStyle. A
 * FillStyle sets fill, and a StrokeStyle sets stroke and copies its width, miter, join and cap.
 * Any other style, or a null paint, leaves things unchanged.
 */
package app.iptv;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class PaintStyleSpan extends CharacterStyle implements UpdateAppearance {
    public final PaintStyle style;

    public PaintStyleSpan(PaintStyle style) {
        this.style = style;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        if (textPaint != null) {
            PaintStyle paintStyle = this.style;
            if (Intrinsics.areEqual(paintStyle, FillStyle.INSTANCE)) {
                textPaint.setStyle(Paint.Style.FILL);
            } else if (paintStyle instanceof StrokeStyle) {
                textPaint.setStyle(Paint.Style.STROKE);
                StrokeStyle strokeStyle = (StrokeStyle) paintStyle;
                textPaint.setStrokeWidth(strokeStyle.width);
                textPaint.setStrokeMiter(strokeStyle.miter);
                int join = strokeStyle.join;
                // Join codes 0, 1 and 2 map to MITER, ROUND and BEVEL; any other code falls back
                // to MITER.
                textPaint.setStrokeJoin(JoinCodes.matches(join, 0) ? Paint.Join.MITER : JoinCodes.matches(join, 1) ? Paint.Join.ROUND : JoinCodes.matches(join, 2) ? Paint.Join.BEVEL : Paint.Join.MITER);
                int cap = strokeStyle.cap;
                // Cap codes 0, 1 and 2 map to BUTT, ROUND and SQUARE; any other code falls back to
                // BUTT.
                textPaint.setStrokeCap(Objects2.matches(cap, 0) ? Paint.Cap.BUTT : Objects2.matches(cap, 1) ? Paint.Cap.ROUND : Objects2.matches(cap, 2) ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
                // Clears any path effect the paint already carries.
                textPaint.setPathEffect(null);
            }
        }
    }
}
