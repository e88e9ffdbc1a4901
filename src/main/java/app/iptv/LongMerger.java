/*
 * Interface that folds two long values into one long.
 */
package app.iptv;

public interface LongMerger {
    long combine(long j, long j2);
}
