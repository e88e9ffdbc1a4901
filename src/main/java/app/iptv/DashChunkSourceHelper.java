/*
 * Static helpers that each hand back one of their arguments unchanged: three return the given
 * DashChunkSource factory itself, so calls can be chained on it, and withFormat returns the format
 * passed in.
 */
package app.iptv;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.dash.DashChunkSource;
import androidx.media3.extractor.text.SubtitleParser;

public abstract class DashChunkSourceHelper {
    public static DashChunkSource.Factory withFlag(DashChunkSource.Factory withFlag, boolean flag) {
        return withFlag;
    }

    public static DashChunkSource.Factory withCount(DashChunkSource.Factory withCount, int count) {
        return withCount;
    }

    public static Format withFormat(DashChunkSource.Factory withFormat, Format format) {
        return format;
    }

    public static DashChunkSource.Factory withSubtitleParser(DashChunkSource.Factory withSubtitleParserFactory, SubtitleParser.Factory subtitleParserFactory) {
        return withSubtitleParserFactory;
    }
}
