/*
 * Exposes one shared TableInfoReader instance that adds no members of its own.
 */
package app.iptv;

public final class DefaultFactory
        extends TableInfoReader {
    public static final DefaultFactory INSTANCE = new DefaultFactory();
}
