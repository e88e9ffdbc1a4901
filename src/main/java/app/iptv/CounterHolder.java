/*
 * Stores the count in a public field that getCount and setCount read and write directly, so both
 * views always agree.
 */
package app.iptv;

/**
 * A mutable count, zero at the start; CounterRef raises and lowers it.
 */
public final class CounterHolder implements IntCounter {
    public int count;

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public void setCount(int count) {
        this.count = count;
    }
}
