/*
 * Holds one constant; flags is always 0.
 */
package app.iptv;

/**
 * A class's Compose stability flags ($stable) as the player screen reads them: stable (0).
 */
public final class ComposeStability {
    /**
     * A compile-time constant, so code that reads it gets the 0 inlined.
     */
    public static final int flags = 0;

    private ComposeStability() {
    }
}
