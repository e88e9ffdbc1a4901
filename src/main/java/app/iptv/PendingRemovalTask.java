/*
 * Under the registry's lock, drops one work ID's time limit. If a timeout handler was also
 * registered for that ID, it hands a DelayMetHandlerTask to that handler's serial executor. Both
 * removals happen in one synchronized block, so other code holding the same lock never sees one
 * removed without the other.
 */
package app.iptv;

import java.util.Objects;

public final class PendingRemovalTask implements Runnable {
    public final WorkTimer registry;
    public final WorkId key;

    public PendingRemovalTask(WorkTimer registry, WorkId key) {
        this.registry = registry;
        this.key = key;
    }

    @Override
    public final void run() {
        WorkTimer registry2 = this.registry;
        synchronized (registry2.lock) {
            Object removed = registry2.timeLimits.remove(this.key);
            // If no time limit was stored for the key, the timeouts map is left untouched.
            if (removed != null) {
                TimeoutHandler handler = (TimeoutHandler) registry2.timeouts.remove(this.key);
                if (handler != null) {
                    WorkId key = this.key;
                    // Assumes every stored timeout handler is a DelayMetHandler; any other type
                    // throws ClassCastException.
                    DelayMetHandler delayMetHandler = (DelayMetHandler) handler;
                    Logger2 logger = Logger2.get();
                    Objects.toString(key);
                    logger.getClass();
                    // The task is queued on the serial executor instead of running inline.
                    delayMetHandler.serialExecutor.execute(new DelayMetHandlerTask(delayMetHandler, 0));
                }
            } else {
                Logger2 logger = Logger2.get();
                this.key.toString();
                logger.getClass();
            }
        }
    }
}
