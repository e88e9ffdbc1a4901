/*
 * Horizontal and vertical arrangement that places children one after another with a fixed dp gap.
 * When space runs out it shrinks the gaps and clamps positions, and it keeps the block at the
 * start edge: left in LTR, right in RTL. arrangeLtr simply forwards with LTR. equals, hashCode and
 * toString depend only on the spacing and the fixed START key.
 */
package app.iptv;

public final class DpHolder implements HorizontalArrangement, VerticalArrangement {
   public final float spacingDp;
   public final float cachedSpacing;

   public DpHolder(float spacingDp) {
      this.spacingDp = spacingDp;
      this.cachedSpacing = spacingDp;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DpHolder)) {
         return false;
      } else if (!DpValues.areEqual(this.spacingDp, ((DpHolder)other).spacingDp)) {
         return false;
      } else {
         ComposeKey alignment = ComposeKey.START;
         if (!alignment.equals(alignment)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final float getSpacing() {
      return this.cachedSpacing;
   }

   @Override
   public final int hashCode() {
      int bits = Float.floatToIntBits(this.spacingDp);
      // Built in the same order as equals: spacing bits, then a constant, then the START key's
      // hash.
      return ComposeKey.START.hashCode() + (bits * 31 + 1231) * 31;
   }

   @Override
   public final void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
      // When sizes is empty, outPositions is left untouched.
      if (sizes.length != 0) {
         // The dp gap is converted to whole pixels once, using the caller's density.
         int spacing = density.roundToPx(this.spacingDp);
         boolean rtl = layoutDirection == LayoutDirection.Rtl;
         StatePolicy arrangement = Arrangement.SHARED;
         int current;
         int lastSpace;
         if (!rtl) {
            current = 0;
            lastSpace = 0;
            int index = 0;

            for (int size : sizes) {
               // Each start is clamped to totalSize - size, and the gap after it shrinks to the
               // room that is left, so no child is placed past the end.
               lastSpace = Math.min(spacing, totalSize - (outPositions[index] = Math.min(current, totalSize - size)) - size);
               current = outPositions[index] + size + lastSpace;
               index++;
            }
         } else {
            current = 0;
            lastSpace = 0;

            // In RTL the last child is placed first at 0, so the children fill in reverse order.
            for (int index = sizes.length - 1; -1 < index; index--) {
               int size = sizes[index];
               lastSpace = Math.min(spacing, totalSize - (outPositions[index] = Math.min(current, totalSize - size)) - size);
               current = outPositions[index] + size + lastSpace;
            }
         }

         // occupied leaves out the trailing gap. Example: spacing 8px, sizes [10, 20], total 100
         // gives starts 0 and 18, current 46, occupied 38.
         int occupied = current - lastSpace;
         if (occupied < totalSize) {
            // The factor is 0 for LTR and 2 for RTL, so LTR stays where it is and RTL shifts by
            // all the leftover space. In the example, the RTL starts (second child 0, first child
            // 28) move by 62 to 62 and 90.
            int offset = MathHelpers.roundToInt((1 + (layoutDirection != LayoutDirection.Ltr ? -1.0F * -1 : -1.0F)) * ((totalSize - occupied) / 2.0F));
            int length = outPositions.length;

            for (int i = 0; i < length; i++) {
               outPositions[i] += offset;
            }
         }
      }
   }

   @Override
   public final void arrangeLtr(Density density, int totalSize, int[] sizes, int[] outPositions) {
      this.arrange(density, totalSize, sizes, LayoutDirection.Ltr, outPositions);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Arrangement");
      builder.append("#spacedAligned(");
      builder.append((Object) DpValues.asString(this.spacingDp));
      builder.append(", ");
      builder.append(ComposeKey.START);
      builder.append(')');
      return builder.toString();
   }
}
