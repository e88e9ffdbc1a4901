/*
 * Groups what a CacheStore hands out for one key: the key, its sequence number and the list of
 * SourceEntry objects opened for it. Closing the snapshot passes each entry, in list order, to
 * DurationFactory.closeQuietly.
 */
package app.iptv;

import java.io.Closeable;
import java.util.ArrayList;

public final class DiskSnapshot implements Closeable {
   public final CacheStore cache;
   public final String key;
   public final long sequenceNumber;
   public final ArrayList sources;

   public DiskSnapshot(CacheStore cacheStore, String key, long sequenceNumber, ArrayList sources, long[] lengths) {
      this.cache = cacheStore;
      this.key = key;
      this.sequenceNumber = sequenceNumber;
      this.sources = sources;
   }

   @Override
   public void close() {
      for (Object next : sources) {
         DurationFactory.closeQuietly((SourceEntry) next);
      }
   }
}
