/*
 * Drives one frame of a window insets animation on each ValueAnimator tick. It feeds the
 * animator's fraction into the InsetsAnimation, builds insets part way between the start and end
 * values for the types in the mask, and dispatches that progress to the view. The builder class is
 * chosen per call by platform version. Every frame starts again from fromInsets, so no state
 * carries over between updates.
 */
package app.iptv;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.Collections;
import java.util.List;

public final class InsetsAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
   public final InsetsAnimation animation;
   public final WindowInsetsData fromInsets;
   public final WindowInsetsData toInsets;
   public final int typeMask;
   public final View view;

   public InsetsAnimationUpdater(InsetsAnimation animation, WindowInsetsData fromInsets, WindowInsetsData toInsets, int typeMask, View view) {
      this.animation = animation;
      this.fromInsets = fromInsets;
      this.toInsets = toInsets;
      this.typeMask = typeMask;
      this.view = view;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      float fraction = animator.getAnimatedFraction();
      InsetsAnimation insetsAnimation = this.animation;
      // The fraction must be set before the interpolated value is read, because that value is
      // derived from it.
      insetsAnimation.animationImpl.setFraction(fraction);
      float interpolated = insetsAnimation.animationImpl.getInterpolatedFraction();
      PathInterpolator interpolator = InsetsAnimationDispatcher.defaultInterpolator;
      int sdkInt = Build.VERSION.SDK_INT;
      WindowInsetsData from = this.fromInsets;
      InsetsBuilder builder;
      if (sdkInt >= 30) {
         builder = new InsetsBuilderApi30(from);
      } else if (sdkInt >= 29) {
         builder = new InsetsBuilderApi29(from);
      } else {
         builder = new InsetsBuilderLegacy(from);
      }

      int types = this.typeMask;

      // Types outside the mask keep their start insets; the others move toward the target.
      for(int type = 1; type <= 256; type <<= 1) {
         if ((types & type) == 0) {
            builder.setInsets(type, from.insetsImpl.getInsets(type));
         } else {
            InsetValues start = from.insetsImpl.getInsets(type);
            InsetValues end = this.toInsets.insetsImpl.getInsets(type);
            // Each edge amount is (start - end) × (1 - interpolated), plus 0.5 and then truncated.
            // For example, start.top 100, end.top 40 and interpolated 0.25 give 60 × 0.75 + 0.5 =
            // 45.5, so 45 is passed as the top amount.
            builder.setInsets(type, WindowInsetsData.insetInsets(start, (int)((float)(start.left - end.left) * (1.0F - interpolated) + 0.5), (int)((float)(start.top - end.top) * (1.0F - interpolated) + 0.5), (int)((float)(start.right - end.right) * (1.0F - interpolated) + 0.5), (int)((float)(start.bottom - end.bottom) * (1.0F - interpolated) + 0.5)));
         }
      }

      WindowInsetsData current = builder.build();
      // The progress event names only this one animation.
      List animations = Collections.singletonList(insetsAnimation);
      InsetsAnimationDispatcher.dispatchProgress(this.view, current, animations);
   }
}
