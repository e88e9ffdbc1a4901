/*
 * Stateless class whose one shared instance is built at class initialization.
 */
package app.iptv;

public final class NoOpHolder {
    public static final NoOpHolder INSTANCE;

    static {
        NoOpHolder relationHolders = new NoOpHolder();
        INSTANCE = relationHolders;
    }
}
