/*
 * One int count that callers can read and set.
 */
package app.iptv;

/**
 * A count that can be read and reset.
 */
public interface IntCounter {
    int getCount();

    void setCount(int count);
}
