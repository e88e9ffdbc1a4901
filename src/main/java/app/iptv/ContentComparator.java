/*
 * Supplies the sort orderings for VOD streams, series, seasons, episodes, EPG entries, playback
 * progress rows and map entries, with each comparator instance fixed to one ordering by the kind
 * passed to its constructor. Each compare call switches on kind, casts both arguments to the type
 * that branch expects and extracts a sort key. Missing or unparseable text becomes a fallback
 * number before the pair goes to Comparisons.compareValues. Branches that pass the second
 * argument's key first give the reverse of argument order. Several kinds share identical bodies,
 * so the same ordering can be reached under more than one number.
 */
package app.iptv;

import com.zaldetra.iptv.data.local.entity.PlaybackProgressEntity;
import com.zaldetra.iptv.data.model.XtreamEpgEntry;
import com.zaldetra.iptv.data.model.XtreamSeriesEpisode;
import com.zaldetra.iptv.data.model.XtreamSeriesSeason;
import com.zaldetra.iptv.data.model.XtreamSeriesStream;
import com.zaldetra.iptv.data.model.XtreamVodStream;

import java.util.Comparator;
import java.util.Map;

/**
 * One instance per ordering, picked by kind; kinds 10 to 28 have their own branch and any other
 * value sorts series by last-modified time, newest first. (Kinds 0 to 9, copies of library
 * orderings, are in ContentComparatorLibraryKinds, out of the build.)
 */
public final class ContentComparator implements Comparator {
    /**
     * Fixed at construction and read on every compare; the elements being sorted must match the
     * type that branch casts to, otherwise a ClassCastException is thrown.
     */
    public final int kind;

    /**
     * Accepts any int; a value without its own case is not rejected here but falls through to the
     * default branch on every compare.
     */
    public ContentComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 10: {
                // The second argument's key is read first and placed first in compareValues,
                // reversing the order relative to case 14; a null added string or a null parse
                // result counts as 0L, so such streams sort alongside any stream whose added value
                // is 0.
                String added = ((XtreamVodStream) second).getAdded();
                Long parsed = added != null ? StringUtils.parseLong(added) : null;
                String added2 = ((XtreamVodStream) first).getAdded();
                Long parsed2 = added2 != null ? StringUtils.parseLong(added2) : null;
                return Comparisons.compareValues(parsed != null ? parsed : 0L, parsed2 != null ? parsed2 : 0L);
            }
            case 11: {
                // Keys are passed second then first, the reverse of argument order, and no null
                // fallback is applied to getLastWatched here.
                return Comparisons.compareValues(((PlaybackProgressEntity) second).getLastWatched(), ((PlaybackProgressEntity) first).getLastWatched());
            }
            case 12: {
                XtreamSeriesStream stream = (XtreamSeriesStream) second;
                String lastModified = stream.getLastModified();
                Long parsed = lastModified != null ? StringUtils.parseLong(lastModified) : null;
                // Falls back to the release date only when lastModified is absent or fails to
                // parse; only the leading four characters are parsed, so a releaseDate of
                // "2019-05-01" contributes its leading "2019".
                if (parsed == null) {
                    String releaseDate = stream.getReleaseDate();
                    parsed = releaseDate != null ? StringUtils.parseLong(Substrings.take(4, releaseDate)) : null;
                }
                // Same two-step lookup for the first argument; its key goes second to
                // compareValues, so this ordering is also reversed relative to argument order.
                XtreamSeriesStream stream2 = (XtreamSeriesStream) first;
                String lastModified2 = stream2.getLastModified();
                Long parsed2 = lastModified2 != null ? StringUtils.parseLong(lastModified2) : null;
                if (parsed2 == null) {
                    String releaseDate2 = stream2.getReleaseDate();
                    parsed2 = releaseDate2 != null ? StringUtils.parseLong(Substrings.take(4, releaseDate2)) : null;
                }
                return Comparisons.compareValues(parsed != null ? parsed : 0L, parsed2 != null ? parsed2 : 0L);
            }
            case 13: {
                // Uses the elements' own natural ordering; both arguments must implement
                // Comparable.
                return ((Comparable) first).compareTo((Comparable) second);
            }
            case 14: {
                // Keys go in argument order here, unlike the added and last-modified branches; an
                // entry with no start timestamp, or one that fails to parse, counts as 0.
                String startTimestamp = ((XtreamEpgEntry) first).getStartTimestamp();
                Long parsed = startTimestamp != null ? StringUtils.parseLong(startTimestamp) : null;
                String startTimestamp2 = ((XtreamEpgEntry) second).getStartTimestamp();
                Long parsed2 = startTimestamp2 != null ? StringUtils.parseLong(startTimestamp2) : null;
                return Comparisons.compareValues(parsed != null ? parsed : 0L, parsed2 != null ? parsed2 : 0L);
            }
            case 15: {
                // Same body as case 10.
                String added = ((XtreamVodStream) second).getAdded();
                Long parsed = added != null ? StringUtils.parseLong(added) : null;
                String added2 = ((XtreamVodStream) first).getAdded();
                Long parsed2 = added2 != null ? StringUtils.parseLong(added2) : null;
                return Comparisons.compareValues(parsed != null ? parsed : 0L, parsed2 != null ? parsed2 : 0L);
            }
            case 16: {
                // Same body as case 11.
                return Comparisons.compareValues(((PlaybackProgressEntity) second).getLastWatched(), ((PlaybackProgressEntity) first).getLastWatched());
            }
            case 17: {
                // Same body as case 10.
                String added = ((XtreamVodStream) second).getAdded();
                Long parsed = added != null ? StringUtils.parseLong(added) : null;
                String added2 = ((XtreamVodStream) first).getAdded();
                Long parsed2 = added2 != null ? StringUtils.parseLong(added2) : null;
                return Comparisons.compareValues(parsed != null ? parsed : 0L, parsed2 != null ? parsed2 : 0L);
            }
            case 18: {
                // Map keys are expected to be strings holding integers; a key that fails to parse
                // becomes Integer.MAX_VALUE, so with keys "2", "10" and "abc" the values compared
                // are 2, 10 and 2147483647.
                Integer key1 = StringUtils.parseInt((String) ((Map.Entry) first).getKey());
                Integer key2 = StringUtils.parseInt((String) ((Map.Entry) second).getKey());
                return Comparisons.compareValues(key1 != null ? key1 : Integer.MAX_VALUE, key2 != null ? key2 : Integer.MAX_VALUE);
            }
            case 19: {
                // Episodes without a number are given Integer.MAX_VALUE, so they compare above
                // every numbered episode and equal to each other.
                Integer episodeNum = ((XtreamSeriesEpisode) first).getEpisodeNum();
                Integer episodeNum2 = ((XtreamSeriesEpisode) second).getEpisodeNum();
                return Comparisons.compareValues(episodeNum != null ? episodeNum : Integer.MAX_VALUE,
                        episodeNum2 != null ? episodeNum2 : Integer.MAX_VALUE);
            }
            case 20: {
                // Result is the difference of the two value fields, so its sign gives the order.
                return ((Rank) first).value - ((Rank) second).value;
            }
            case 21: {
                // Keys are cast straight to Integer with no null or parse fallback; case 22 has
                // the same body.
                return Comparisons.compareValues((Integer) ((Map.Entry) first).getKey(), (Integer) ((Map.Entry) second).getKey());
            }
            case 22: {
                return Comparisons.compareValues((Integer) ((Map.Entry) first).getKey(), (Integer) ((Map.Entry) second).getKey());
            }
            case 23: {
                // Same body as case 12.
                XtreamSeriesStream stream = (XtreamSeriesStream) second;
                String lastModified = stream.getLastModified();
                Long parsed = lastModified != null ? StringUtils.parseLong(lastModified) : null;
                if (parsed == null) {
                    String releaseDate = stream.getReleaseDate();
                    parsed = releaseDate != null ? StringUtils.parseLong(Substrings.take(4, releaseDate)) : null;
                }
                XtreamSeriesStream stream2 = (XtreamSeriesStream) first;
                String lastModified2 = stream2.getLastModified();
                Long parsed2 = lastModified2 != null ? StringUtils.parseLong(lastModified2) : null;
                if (parsed2 == null) {
                    String releaseDate2 = stream2.getReleaseDate();
                    parsed2 = releaseDate2 != null ? StringUtils.parseLong(Substrings.take(4, releaseDate2)) : null;
                }
                return Comparisons.compareValues(parsed != null ? parsed : 0L, parsed2 != null ? parsed2 : 0L);
            }
            case 24: {
                int order;
                // A null season number becomes Integer.MAX_VALUE, as in the episode branches; for
                // example seasons 1, null and 3 compare as 1, 2147483647 and 3.
                Integer seasonNumber = ((XtreamSeriesSeason) first).getSeasonNumber();
                int order2 = Integer.MAX_VALUE;
                if (seasonNumber != null) {
                    order = seasonNumber.intValue();
                } else {
                    order = Integer.MAX_VALUE;
                }
                Integer seasonNumber2 = ((XtreamSeriesSeason) second).getSeasonNumber();
                if (seasonNumber2 != null) {
                    order2 = seasonNumber2.intValue();
                }
                return Comparisons.compareValues(Integer.valueOf(order), Integer.valueOf(order2));
            }
            case 25: {
                // Same body as case 19.
                Integer episodeNum = ((XtreamSeriesEpisode) first).getEpisodeNum();
                Integer episodeNum2 = ((XtreamSeriesEpisode) second).getEpisodeNum();
                return Comparisons.compareValues(episodeNum != null ? episodeNum : Integer.MAX_VALUE,
                        episodeNum2 != null ? episodeNum2 : Integer.MAX_VALUE);
            }
            case 26: {
                // Same body as case 18.
                Integer key1 = StringUtils.parseInt((String) ((Map.Entry) first).getKey());
                Integer key2 = StringUtils.parseInt((String) ((Map.Entry) second).getKey());
                return Comparisons.compareValues(key1 != null ? key1 : Integer.MAX_VALUE, key2 != null ? key2 : Integer.MAX_VALUE);
            }
            case 27: {
                // Same body as case 19.
                Integer episodeNum = ((XtreamSeriesEpisode) first).getEpisodeNum();
                Integer episodeNum2 = ((XtreamSeriesEpisode) second).getEpisodeNum();
                return Comparisons.compareValues(episodeNum != null ? episodeNum : Integer.MAX_VALUE,
                        episodeNum2 != null ? episodeNum2 : Integer.MAX_VALUE);
            }
            case 28: {
                // Same body as case 11.
                return Comparisons.compareValues(((PlaybackProgressEntity) second).getLastWatched(), ((PlaybackProgressEntity) first).getLastWatched());
            }
            default: {
                // Any kind without its own case lands here: series compare by parsed lastModified
                // only, with no release-date fallback unlike case 12. Missing or unparseable
                // values count as 0, and the second argument's key goes first.
                String lastModified = ((XtreamSeriesStream) second).getLastModified();
                Long parsed = lastModified != null ? StringUtils.parseLong(lastModified) : null;
                String lastModified2 = ((XtreamSeriesStream) first).getLastModified();
                Long parsed2 = lastModified2 != null ? StringUtils.parseLong(lastModified2) : null;
                return Comparisons.compareValues(parsed != null ? parsed : 0L, parsed2 != null ? parsed2 : 0L);
            }
        }
    }
}
