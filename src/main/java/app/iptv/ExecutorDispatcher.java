/*
 * Adapts a java.util.concurrent Executor into a dispatcher that runs tasks now, after a delay, or
 * as a delayed resume of a TaskHandler. Delayed work uses the executor's own scheduling when it is
 * a ScheduledExecutorService; otherwise it goes to DefaultDispatcherHolder.delegate. All three
 * entry points handle a RejectedExecutionException the same way. They cancel the Job found in the
 * relevant context with a CancellationException that carries the rejection as its cause, then hand
 * the work to a fallback dispatcher. Equality, hashing and toString all come from the wrapped
 * executor.
 */
package app.iptv;

import java.lang.reflect.Method;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import kotlinx.coroutines.Job;

public final class ExecutorDispatcher extends ExecutorCache implements DelayedDispatcher {
    public final Executor executor;

    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
        Method method = ReflectionCache.removeOnCancel;
        // Best effort: failures while configuring the executor are ignored.
        try {
            ScheduledThreadPoolExecutor threadPoolExecutor;
            if (executor instanceof ScheduledThreadPoolExecutor) {
                threadPoolExecutor = (ScheduledThreadPoolExecutor) executor;
            } else {
                threadPoolExecutor = null;
            }
            if (threadPoolExecutor != null) {
                // Calls the cached reflected removeOnCancel method with TRUE only when the
                // executor is a ScheduledThreadPoolExecutor and the method was resolved. Otherwise
                // nothing is changed.
                Method removeOnCancel = ReflectionCache.removeOnCancel;
                if (removeOnCancel != null) {
                    removeOnCancel.invoke(threadPoolExecutor, Boolean.TRUE);
                }
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Schedules a ResumeRunnable for the task handler after delayMillis when the executor can
     * schedule. On success, a ScheduledHandle around the future is registered through
     * invokeOnCancellation. If the executor cannot schedule, the request goes to
     * DefaultDispatcherHolder.delegate. The same happens after a rejection, but only once the Job
     * in the handler's context has been cancelled.
     */
    @Override
    public final void scheduleResume(long delayMillis, TaskHandler taskHandler) {
        ScheduledExecutorService scheduledExecutorService;
        ScheduledFuture schedule;
        Executor executor = this.executor;
        ScheduledFuture scheduledFuture = null;
        boolean isScheduled = executor instanceof ScheduledExecutorService;
        if (isScheduled) {
            scheduledExecutorService = (ScheduledExecutorService) executor;
        } else {
            scheduledExecutorService = null;
        }
        if (scheduledExecutorService != null) {
            ResumeRunnable resumeRunnable = new ResumeRunnable(this, 11, taskHandler);
            try {
                schedule = scheduledExecutorService.schedule(resumeRunnable, delayMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException cancellationException = new CancellationException("The task was rejected");
                cancellationException.initCause(e);
                Job jobHandle = (Job) taskHandler.context.get(AlignmentConstants.JOB_KEY);
                if (jobHandle != null) {
                    jobHandle.cancel(cancellationException);
                }
                schedule = null;
            }
            // The instanceof test also turns the null left by a rejection into null. That routes
            // the call to the default delegate below instead of registering a handle.
            ScheduledFuture scheduledFuture2 = schedule instanceof ScheduledFuture ? schedule : null;
            if (scheduledFuture2 != null) {
                scheduledFuture = scheduledFuture2;
            }
        }
        if (scheduledFuture != null) {
            taskHandler.invokeOnCancellation(new ScheduledHandle(0, scheduledFuture));
        } else {
            DefaultDispatcherHolder.delegate.scheduleResume(delayMillis, taskHandler);
        }
    }

    /**
     * Follows the same flow as scheduleResume for a plain Runnable. A successful schedule is
     * returned wrapped in a FutureHandle. Otherwise the handle returned by
     * DefaultDispatcherHolder.delegate is returned, after any rejection has cancelled the Job
     * found in playerState.
     */
    @Override
    public final Handle scheduleDelayed(long delayMillis, Runnable runnable, PlayerState playerState) {
        ScheduledExecutorService scheduledExecutorService;
        ScheduledFuture schedule;
        Executor executor = this.executor;
        Handle handle = null;
        ScheduledFuture scheduledFuture = null;
        boolean isScheduled = executor instanceof ScheduledExecutorService;
        if (isScheduled) {
            scheduledExecutorService = (ScheduledExecutorService) executor;
        } else {
            scheduledExecutorService = null;
        }
        if (scheduledExecutorService != null) {
            try {
                schedule = scheduledExecutorService.schedule(runnable, delayMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException cancellationException = new CancellationException("The task was rejected");
                cancellationException.initCause(e);
                Job jobHandle = (Job) playerState.get(AlignmentConstants.JOB_KEY);
                if (jobHandle != null) {
                    jobHandle.cancel(cancellationException);
                }
                schedule = null;
            }
            ScheduledFuture scheduledFuture2 = schedule instanceof ScheduledFuture ? schedule : null;
            if (scheduledFuture2 != null) {
                scheduledFuture = scheduledFuture2;
            }
        }
        if (scheduledFuture != null) {
            handle = new FutureHandle(scheduledFuture);
        } else {
            handle = DefaultDispatcherHolder.delegate.scheduleDelayed(delayMillis, runnable, playerState);
        }
        return handle;
    }

    /**
     * Shuts down the executor only when it is an ExecutorService. Shutdown lets already submitted
     * tasks finish but accepts no new ones; a plain Executor is left running.
     */
    @Override
    public final void close() {
        ExecutorService executorService;
        Executor executor = this.executor;
        boolean isService = executor instanceof ExecutorService;
        if (isService) {
            executorService = (ExecutorService) executor;
        } else {
            executorService = null;
        }
        if (executorService != null) {
            executorService.shutdown();
        }
    }

    /**
     * Two dispatchers are equal only when they wrap the same executor instance. hashCode uses the
     * identity hash so it stays consistent with this.
     */
    @Override
    public final boolean equals(Object other) {
        if ((other instanceof ExecutorDispatcher) && ((ExecutorDispatcher) other).executor == this.executor) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.executor);
    }

    /**
     * Runs the runnable on the executor. On rejection, the Job in playerState is cancelled with
     * the rejection as cause, and the runnable is still handed to DispatcherSet.fallback so it is
     * not dropped.
     */
    @Override
    public final void dispatch(PlayerState playerState, Runnable runnable) {
        try {
            this.executor.execute(runnable);
        } catch (RejectedExecutionException e) {
            CancellationException cancellationException = new CancellationException("The task was rejected");
            cancellationException.initCause(e);
            Job jobHandle = (Job) playerState.get(AlignmentConstants.JOB_KEY);
            if (jobHandle != null) {
                jobHandle.cancel(cancellationException);
            }
            DispatcherSet.fallback.dispatch(playerState, runnable);
        }
    }

    @Override
    public final Executor getBackend() {
        return this.executor;
    }

    @Override
    public final String toString() {
        return this.executor.toString();
    }
}
