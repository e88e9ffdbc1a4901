/*
 * Tracks per-work time limits and timeouts in two maps guarded by one lock object.
 */
package app.iptv;

import java.util.HashMap;
import java.util.Objects;

public final class WorkTimer {

    static {
        TagUtils.tagFor("WorkTimer");
    }

    public final HashMap timeLimits = new HashMap();

    public final HashMap timeouts = new HashMap();
    public final Object lock = new Object();

    public final ComponentHolder scheduler;

    public WorkTimer(ComponentHolder scheduler) {
        this.scheduler = scheduler;
    }

    /**
     * Both removals happen under the lock, and the timeout is removed only when a time limit was
     * registered for the id; cancelling an unknown id changes nothing.
     */
    public final void cancelWork(WorkId id) {
        synchronized (this.lock) {
            if (((PendingRemovalTask) this.timeLimits.remove(id)) != null) {
                TagUtils logger = TagUtils.get();
                Objects.toString(id);
                logger.getClass();
                this.timeouts.remove(id);
            }
        }
    }
}
