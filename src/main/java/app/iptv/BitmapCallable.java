/*
 * Wraps one of two DataSourceBitmapLoader static calls as a Callable for an executor. Kind 0
 * passes the input as a byte array to a, and any other kind passes it as a Uri to c.
 */
package app.iptv;

import android.net.Uri;

import androidx.media3.datasource.DataSourceBitmapLoader;

import java.util.concurrent.Callable;

public final class BitmapCallable implements Callable {
   public final int kind;
   public final Object input;
   public final DataSourceBitmapLoader loader;

   public BitmapCallable(DataSourceBitmapLoader loader, Object input, int kind) {
      this.kind = kind;
      this.loader = loader;
      this.input = input;
   }

   @Override
   public final Object call() {
      switch (this.kind) {
      case 0:
         return DataSourceBitmapLoader.a(this.loader, (byte[]) this.input);
      default:
         // A kind that does not match the input's real type makes the cast throw
         // ClassCastException when the task runs.
         return DataSourceBitmapLoader.c(this.loader, (Uri) this.input);
      }
   }
}
