/*
 * Runs coroutine blocks in the order they arrive, using the given Handler and Choreographer to
 * trigger each drain. dispatch appends each block to taskQueue under lock. Only when no drain is
 * pending does it post handlerCallback to the Handler, and also to the Choreographer if
 * frameCallbackScheduled is not yet set. dispatchTasks then empties the queue, with
 * access$dispatchTasks as the static entry point for outside callers. It clears dispatchScheduled
 * only after it sees the queue empty under lock.
 */
package app.iptv;

import android.os.Handler;
import android.view.Choreographer;

import java.util.ArrayList;
import kotlin.Lazy;
import kotlin.coroutines.CoroutineContext;

public final class ChoreographerDispatcher extends TaskDispatcher {
    public final Choreographer choreographer;
    /**
     * Guarded by lock. It is true from the dispatch that posts handlerCallback until dispatchTasks
     * finds the queue empty, so blocks added in between join the pending drain instead of posting
     * again.
     */
    public boolean dispatchScheduled;
    public final Handler handler;
    public final HandlerCallback handlerCallback;
    public boolean frameCallbackScheduled;
    public final FrameCallback frameCallback;
    public final Object lock;
    public final TaskQueue taskQueue;
    public ArrayList pendingTasks;
    public ArrayList spareTasks;
    public static final Lazy lazyInstance$delegate = LazyFactory.lazyOf(SingletonLambdas.dispatcherFactory);
    public static final ObjectPool pool = new ObjectPool(4);

    public ChoreographerDispatcher(Choreographer choreographer, Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
        this.lock = new Object();
        this.taskQueue = new TaskQueue();
        this.pendingTasks = new ArrayList<>();
        this.spareTasks = new ArrayList<>();
        this.handlerCallback = new HandlerCallback(this);
        this.frameCallback = new FrameCallback(choreographer, this);
    }

    private final void dispatchTasks() {
        while (true) {
            for (Runnable next_task = next_task(); next_task != null; next_task = next_task()) {
                next_task.run();
            }
            // Rechecked under lock before clearing the flag. A block queued after next_task
            // returned null saw the flag still true and posted nothing, so the outer loop must run
            // it here or it would stay in the queue.
            synchronized (this.lock) {
                if (this.taskQueue.isEmpty()) {
                    this.dispatchScheduled = false;
                    return;
                }
            }
        }
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        synchronized (this.lock) {
            this.taskQueue.addLast(block);
            if (!this.dispatchScheduled) {
                this.dispatchScheduled = true;
                this.handler.post(this.handlerCallback);
                if (!this.frameCallbackScheduled) {
                    this.frameCallbackScheduled = true;
                    this.choreographer.postFrameCallback(this.handlerCallback);
                }
            }
        }
    }

    /**
     * Takes the head of taskQueue under lock, or null when it is empty. The lock is released
     * before dispatchTasks runs the task, so other threads can keep queueing while it runs.
     */
    public final Runnable next_task() {
        Runnable runnable;
        synchronized (this.lock) {
            TaskQueue taskQueue = this.taskQueue;
            runnable = (Runnable) (taskQueue.isEmpty() ? null : taskQueue.removeFirst());
        }
        return runnable;
    }

    public static final void access$dispatchTasks(ChoreographerDispatcher choreographerDispatcher) {
        choreographerDispatcher.dispatchTasks();
    }
}
