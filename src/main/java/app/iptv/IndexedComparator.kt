package app.iptv

import com.zaldetra.iptv.data.model.XtreamVodStream

/**
 * VOD streams by their `added` time, newest first; a missing or unparsable time counts as 0.
 * The same ordering as ContentComparator's VOD kinds (10, 15, 17), which can't be built here.
 */
class IndexedComparator(val kind: Int) : Comparator<XtreamVodStream> {
    override fun compare(first: XtreamVodStream, second: XtreamVodStream): Int =
        compareValues(second.added?.toLongOrNull() ?: 0L, first.added?.toLongOrNull() ?: 0L)
}
