/*
 * Static hooks for a media3 Metadata.Entry that have no effect. populateBuilder leaves the builder
 * as it is, while getRawData and toFormat return null, so callers get null from both.
 */
package app.iptv;

import androidx.media3.common.Format;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;

public abstract class MetadataUtils {

    public static void populateBuilder(Metadata.Entry entry, MediaMetadata.Builder builder) {
    }

    public static byte[] getRawData(Metadata.Entry entry) {
        return null;
    }

    public static Format toFormat(Metadata.Entry entry) {
        return null;
    }
}
