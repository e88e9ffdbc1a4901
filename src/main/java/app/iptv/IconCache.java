/*
 * Holds vector icons built once; backspace stays null until assigned.
 */
package app.iptv;

/**
 * Vector icons built once, on first use.
 */
public final class IconCache {
    public static VectorIcon backspace;

    private IconCache() {
    }
}
