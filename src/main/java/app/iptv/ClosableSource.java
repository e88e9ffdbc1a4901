/*
 * Adapts a ResourceSource to Closeable so it fits try-with-resources; close forwards to the
 * source.
 */
package app.iptv;

import java.io.Closeable;

public final class ClosableSource implements Closeable {
    public final ResourceSource source;

    public ClosableSource(ResourceSource source) {
        this.source = source;
    }

    @Override
    public final void close() {
        this.source.close();
    }
}
