/*
 * All three fields are final, so refreshing the URL means building a new CachedToken; this class
 * makes no expiry check itself.
 */
package app.iptv;

/** A signed CDN URL, split into base and query, reusable until expiresAt (ms). */
public final class CachedToken {
    public final long expiresAt;
    public final String base;
    public final String query;

    public CachedToken(long expiresAt, String base, String query) {
        this.expiresAt = expiresAt;
        this.base = base;
        this.query = query;
    }
}
