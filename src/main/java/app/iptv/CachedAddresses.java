/*
 * An immutable pair fixed at construction. Nothing here checks its age; staleness is judged by
 * comparing timestamp with the clock in milliseconds.
 */
package app.iptv;

import java.util.List;

/** A DNS-over-HTTPS answer that ConnectionSpecs keeps, with the time it was fetched (ms). */
public final class CachedAddresses {
    public final List addresses;
    public final long timestamp;

    public CachedAddresses(List addresses, long timestamp) {
        this.addresses = addresses;
        this.timestamp = timestamp;
    }
}
