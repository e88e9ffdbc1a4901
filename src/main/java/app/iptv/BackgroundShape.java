/*
 * A stateless singleton: INSTANCE is the only object, and the private constructor blocks any
 * other.
 */
package app.iptv;

/** The inspector info Modifier.background's element carries, as FocusableModifier passes it (none here). */
public final class BackgroundShape {
    public static final BackgroundShape INSTANCE = new BackgroundShape();

    private BackgroundShape() {
    }
}
