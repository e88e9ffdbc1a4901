/*
 * Process-wide holder: one shared instance, an EmptyMarker default, and an AtomicReference that
 * starts out empty.
 */
package app.iptv;

import java.util.concurrent.atomic.AtomicReference;

public final class SingletonHolder {
    public static final SingletonHolder INSTANCE = new SingletonHolder();
    public static final EmptyMarker DEFAULT = new EmptyMarker();
    public final AtomicReference value = new AtomicReference<>();
}
