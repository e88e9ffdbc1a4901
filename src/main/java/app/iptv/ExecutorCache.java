/*
 * Closeable context element that exposes an Executor, which subclasses supply.
 */
package app.iptv;

import java.io.Closeable;
import java.util.concurrent.Executor;

public abstract class ExecutorCache extends ContextElement implements Closeable {
    public abstract Executor getExecutor();

    static {
        Intrinsics.checkNotNullParameter(ContextElement.KEY, "baseKey");
    }
}
