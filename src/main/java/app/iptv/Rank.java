/*
 * Carries the single int that ContentComparator orders entries by.
 */
package app.iptv;

/** An entry ranked by [value] (ContentComparator kind 20 puts the lower value first). */
public final class Rank {
    public final int value;

    public Rank(int value) {
        this.value = value;
    }
}
