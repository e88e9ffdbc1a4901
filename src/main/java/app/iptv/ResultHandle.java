/*
 * A Job that can also hand back its result and run a suspend block for collection.
 */
package app.iptv;

import kotlinx.coroutines.Job;

public interface ResultHandle extends Job {
    public Object awaitResult();

    public Object collectFor(SuspendLambdaBase block);
}
