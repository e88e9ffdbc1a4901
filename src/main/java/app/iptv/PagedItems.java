/*
 * Reads a paged list by index; valid indexes run from 0 to below itemCount.
 */
package app.iptv;

/**
 * A paged list's entries as the paged list contents (ChannelListLambda kinds 1 and 3) read them: their count and the
 * entry at an index.
 */
public interface PagedItems {
    int itemCount();

    Object get(int index);
}
