/*
 * Immutable holder of a start, an end and a flag; the constructor does not check that start
 * precedes end.
 */
package app.iptv;

public final class TimedRange {
    public final long start;
    public final long end;
    public final boolean flag;

    public TimedRange(long start, long end, boolean flag) {
        this.start = start;
        this.end = end;
        this.flag = flag;
    }
}
