/*
 * Holds a single SharedScope, built once when the class loads from DefaultFactory2.DEFAULT.
 */
package app.iptv;

public abstract class SharedDispatchers {
    public static final SharedScope DEFAULT_SCOPE;

    static {
        DefaultFactory2 factory = DefaultFactory2.DEFAULT;
        DEFAULT_SCOPE = new SharedScope(factory);
    }
}
