package app.iptv;

import com.zaldetra.iptv.data.model.XtreamEpgEntry;

import java.util.Comparator;

/**
 * The EPG list's ordering (ContentComparator's kind 14, under the name the live TV screen makes it by): earliest
 * start first, and an entry with no start time counts as 0, so it sorts before every timed entry.
 */
public final class EntryComparator implements Comparator<Object> {
    public final int kind;

    public EntryComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        String startTimestamp = ((XtreamEpgEntry) first).getStartTimestamp();
        Long parsed = startTimestamp != null ? StringUtils.parseLong(startTimestamp) : null;
        String startTimestamp2 = ((XtreamEpgEntry) second).getStartTimestamp();
        Long parsed2 = startTimestamp2 != null ? StringUtils.parseLong(startTimestamp2) : null;
        return kotlin.comparisons.ComparisonsKt.compareValues(parsed != null ? parsed : 0L, parsed2 != null ? parsed2 : 0L);
    }
}
