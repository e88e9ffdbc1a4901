/*
 * Pairs a boolean flag with a text label.
 */
package app.iptv;

public final class NamedFlag {
    public final boolean enabled;
    public final String label;

    public NamedFlag(boolean enabled, String label) {
        this.enabled = enabled;
        this.label = label;
    }
}
