/*
 * Holds the paints, path and colour values used to draw shadows. The ambient paint takes the
 * alpha-68 colour and the clear paint colour 0. Spot values use alpha 20, and the minimum uses
 * alpha 0, all on the same base colour. The gradient stop and colour arrays are static, so every
 * instance shares them.
 */
package app.iptv;

import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowPainter {
   public final Paint clearPaint = new Paint();
   public final Paint ambientPaint = new Paint();
   public static final float[] ambientStops;
   public static final int[] ambientColors;
   public final int ambientAlpha = ColorUtils.setAlphaComponent(-16777216, 68);
   public final Path shadowPath = new Path();
   public final int spotAlpha = ColorUtils.setAlphaComponent(-16777216, 20);
   public final int minAlpha = ColorUtils.setAlphaComponent(-16777216, 0);
   public final Paint spotPaint;
   public final Paint spotBlurPaint;
   public static final int[] spotColors;
   public static final float[] spotStops;
   /**
    * spotBlurPaint is copied from spotPaint after flag 4 and the fill style are set, so it starts
    * with both.
    */
   public ShadowPainter() {super();this.ambientPaint.setColor(this.ambientAlpha);this.clearPaint.setColor(0);this.spotPaint = new Paint(4);this.spotPaint.setStyle(Paint.Style.FILL);this.spotBlurPaint = new Paint(this.spotPaint);}
   static {ambientStops = new float[]{0.0f,0.5f,1.0f};ambientColors = new int[3];spotStops = new float[]{0.0f,0.0f,0.5f,1.0f};spotColors = new int[4];}
}
