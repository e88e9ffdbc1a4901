package app.iptv;

/**
 * Reports a fixed maximum size of 1073741823, which is 2^30 - 1.
 */
public final class SizeLimit {
    public int getMaxSize() {
        return 1073741823;
    }
}
