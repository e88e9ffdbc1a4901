/*
 * Supplier whose index, fixed at construction, chooses what get() returns: 0 gives
 * DataSourceBitmapLoader.b(), 1 gives DefaultPlaybackSessionManager.a(), and 2 gives a new
 * DefaultLoadControl on every call.
 */
package app.iptv;

import androidx.media3.datasource.DataSourceBitmapLoader;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.analytics.DefaultPlaybackSessionManager;

public final class DefaultComponentProvider implements Supplier {
   public final int index;

   public DefaultComponentProvider(int index) {
      this.index = index;
   }

   @Override
   public final Object get() {
      switch (this.index) {
         case 0:
            return DataSourceBitmapLoader.b();
         case 1:
            return DefaultPlaybackSessionManager.a();
         case 2:
            return new DefaultLoadControl();
         default:
            // Any other index fails only when get() is called, not at construction.
            throw new IllegalStateException();
      }
   }
}
