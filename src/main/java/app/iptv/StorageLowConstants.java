/*
 * Holds value 0. Loading the class also computes the StorageNotLowTracker tag and checks that it
 * is non-null, then discards it.
 */
package app.iptv;

public abstract class StorageLowConstants {
   public static final int value;

   static {
      value = 0;
      Intrinsics.checkNotNullExpressionValue(TagUtils.tagWithPrefix("StorageNotLowTracker"), "tagWithPrefix(\"StorageNotLowTracker\")");
   }
}
