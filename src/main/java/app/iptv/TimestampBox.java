/*
 * A mutable BaseRecord that carries a single long timestamp.
 */
package app.iptv;

public final class TimestampBox extends BaseRecord {
    public long timestamp;
}
