/*
 * Derives a cache key from a DataSpec: its key when that is non-null, otherwise its URI as a
 * string.
 */
package app.iptv;

import androidx.media3.datasource.DataSpec;

public abstract class DataSpecUtil {
    public DataSpecUtil() {
    }

    public static String getCacheKey(DataSpec dataSpec) {
        return dataSpec.key != null ? dataSpec.key : dataSpec.uri.toString();
    }
}
