/*
 * Lets a coroutine scope be closed like a stream: close looks up the Job stored in the context
 * under AlignmentConstants.JOB and cancels it.
 */
package app.iptv;

import java.io.Closeable;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class CoroutineScopeCloser
        implements Closeable, CoroutineScope {
    public final PlayerState context;

    public CoroutineScopeCloser(PlayerState coroutineContext) {
        this.context = coroutineContext;
    }

    @Override
    public void close() {
        AlignmentConstants alignmentConstants = AlignmentConstants.JOB;
        Job job = (Job)this.context.get(alignmentConstants);
        // If the context holds no job, close does nothing.
        if (job != null) {
            job.cancel(null);
        }
    }

    @Override
    public PlayerState getCoroutineContext() {
        return this.context;
    }
}
