/*
 * Wraps an LruDiskCache rooted at the given directory with CacheSettings.DEFAULT, forwards close
 * and flush, and adds removal by request key.
 */
package app.iptv;

import java.io.Closeable;
import java.io.File;
import java.io.Flushable;
import java.io.IOException;

public final class DiskCache implements Closeable, Flushable {
   public final LruDiskCache cache;

   public DiskCache(File directory) {
      this.cache = new LruDiskCache(directory, CacheSettings.DEFAULT);
   }

   @Override
   public final void close() throws IOException {
      this.cache.close();
   }

   public final void remove(CacheRequest request) throws IOException {
      Intrinsics.checkNotNullParameter(request, "request");
      LruDiskCache cache = this.cache;
      // Entries are stored under the hash of request.key, so callers pass the raw request key and
      // never the hashed form.
      String key = ColorConverterKt.hashKey(request.key);
      // The lock spans initialize, the closed check, validation and removal, so other code
      // synchronized on the same cache never sees these steps half done.
      synchronized (cache) {
         Intrinsics.checkNotNullParameter(key, "key");
         cache.initialize();
         cache.checkNotClosed();
         LruDiskCache.validateKey(key);
         CacheEntry entry = (CacheEntry)cache.entries.get(key);
         // A key with no entry is a silent no-op.
         if (entry != null) {
            cache.removeEntry(entry);
            // Back under the 10 MiB limit, so a later trim may succeed again.
            if (cache.size <= 10485760L) {
               cache.trimFailed = false;
            }
         }
      }
   }

   @Override
   public final void flush() throws IOException {
      this.cache.flush();
   }

   public final synchronized void sync() {
   }
}
