/*
 * Static pass-throughs to platform media, window and CoordinatorLayout calls, so callers reach
 * them from one place. They build codec performance points, remove a format key, turn off system
 * bar contrast enforcement and save styleable attribute data.
 */
package app.iptv;

import android.content.Context;
import android.content.res.TypedArray;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.util.AttributeSet;
import android.view.Window;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import red.code.bmc.R;

public abstract class PlatformCompat {
   public static MediaCodecInfo.VideoCapabilities.PerformancePoint defaultPerformancePoint() {
      // Fixed default of 1280 by 720 at 60 frames per second.
      return new android.media.MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
   }

   public static android.media.MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint(int width, int height, int frameRate) {
      return new android.media.MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate);
   }

   public static void ignore() {
   }

   public static void removeCodecsString(MediaFormat format) {
      // Drops the codecs-string entry, so the format no longer carries it.
      format.removeKey("codecs-string");
   }

   public static void disableStatusBarContrast(Window window) {
      window.setStatusBarContrastEnforced(false);
   }

   public static void saveCoordinatorLayoutAttributes(CoordinatorLayout layout, Context context, int[] styleable, AttributeSet attrs, TypedArray typedArray) {
      // Uses R.attr.coordinatorLayoutStyle as the default style attribute and 0 as the default
      // style resource.
      layout.saveAttributeDataForStyleable(context, styleable, attrs, typedArray, R.attr.coordinatorLayoutStyle, 0);
   }

   public static void disableNavigationBarContrast(Window window) {
      window.setNavigationBarContrastEnforced(false);
   }
}
