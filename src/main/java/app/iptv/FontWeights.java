/*
 * Exposes two Compose font weights as static fields for Java callers.
 */
package app.iptv;

/** Font weights under the name the profile editor uses. */
public final class FontWeights {
    // FontWeight.Bold
    public static final FontWeight bold = FontWeight.Bold;
    // FontWeight.Medium
    public static final FontWeight medium = FontWeight.Medium;

    /**
     * Not instantiable.
     */
    private FontWeights() {
    }
}
