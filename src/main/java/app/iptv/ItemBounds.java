/*
 * Pairs an ItemSource with a Rect, storing the given Rect object itself rather than a copy.
 */
package app.iptv;

import android.graphics.Rect;

public final class ItemBounds {
   public final ItemSource source;
   public final Rect bounds;

   public ItemBounds(ItemSource source, Rect bounds) {
      this.source = source;
      this.bounds = bounds;
   }
}
