/*
 * Static helpers that each return their own factory or format argument unchanged. The flag, index
 * and subtitle parser factory arguments are not used.
 */
package app.iptv;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.source.chunk.ChunkExtractor;
import androidx.media3.extractor.text.SubtitleParser;

public abstract class ExtractorFactoryHelper {
    public static ChunkExtractor.Factory applyFlag(ChunkExtractor.Factory extractorsFactory, boolean reverseOrder) {
        return extractorsFactory;
    }

    public static ChunkExtractor.Factory applyIndex(ChunkExtractor.Factory factory, int i) {
        return factory;
    }

    /**
     * Returns the format it was given, not anything derived from the factory.
     */
    public static Format applyFormat(ChunkExtractor.Factory extractorsFactory, Format format) {
        return format;
    }

    public static ChunkExtractor.Factory applySubtitleParser(ChunkExtractor.Factory factory, SubtitleParser.Factory subtitleParserFactory) {
        return factory;
    }
}
