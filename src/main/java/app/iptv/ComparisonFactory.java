/*
 * Turns raw comparison outcomes into the three ComparisonResult constants. Every compare method
 * passes its int, long, boolean or Comparator result to fromInt, which keeps only the sign.
 */
package app.iptv;

import java.util.Comparator;

public final class ComparisonFactory extends ComparisonResult {
   @Override
   public final ComparisonResult compareInts(int left, int right) {
      return fromInt(Integer.compare(left, right));
   }

   /**
    * Only the sign counts: any negative value such as -7 gives LESS, any positive value such as 3
    * gives GREATER, and 0 gives EQUAL.
    */
   public static ComparisonResult fromInt(int comparison) {
      ComparisonResult result;
      if (comparison < 0) {
         result = ComparisonResult.LESS;
      } else if (comparison > 0) {
         result = ComparisonResult.GREATER;
      } else {
         result = ComparisonResult.EQUAL;
      }

      return result;
   }

   @Override
   public final ComparisonResult compareLongs(long left, long right) {
      return fromInt(Long.compare(left, right));
   }

   @Override
   public final ComparisonResult compareWith(Object left, Object right, Comparator comparator) {
      return fromInt(comparator.compare(left, right));
   }

   @Override
   public final ComparisonResult compareBooleans(boolean left, boolean right) {
      return fromInt(Boolean.compare(left, right));
   }

   @Override
   public final ComparisonResult compareBooleansReversed(boolean left, boolean right) {
      // The arguments are swapped, so compareBooleansReversed(true, false) becomes
      // Boolean.compare(false, true), which is -1 and gives LESS.
      return fromInt(Boolean.compare(right, left));
   }

   @Override
   public final int signum() {
      return 0;
   }
}
