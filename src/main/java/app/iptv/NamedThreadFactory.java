/*
 * Creates threads that all carry the name and daemon setting given at construction, each running
 * the supplied Runnable.
 */
package app.iptv;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final boolean daemon;
    public final String threadName;

    public NamedThreadFactory(String str, boolean z) {
        this.threadName = str;
        this.daemon = z;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(final Runnable runnable) {
        String str = this.threadName;
        lI.o(str, "$name");
        Thread thread = new Thread(runnable, str);
        // Daemon threads do not keep the JVM alive once the other threads end.
        thread.setDaemon(this.daemon);
        return thread;
    }
}
