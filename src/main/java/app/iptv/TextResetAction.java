/*
 * Zero-argument action that calls target.search with an empty string. Every index, including the
 * default branch, does the same and returns Unit.INSTANCE.
 */
package app.iptv;

import kotlin.Unit;

public final class TextResetAction implements ValueProvider {
   public final int index;
   public final SeriesViewModel target;

   public TextResetAction(SeriesViewModel target, int index) {
      this.index = index;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch (this.index) {
         case 0:
            this.target.search("");
            return Unit.INSTANCE;
         default:
            this.target.search("");
            return Unit.INSTANCE;
      }
   }
}
