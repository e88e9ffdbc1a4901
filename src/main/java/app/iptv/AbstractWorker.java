/*
 * Runs a job and records its outcome in future, and offers a static cascade that cancels one work
 * item with its dependents in the WorkDatabase, stops the root's running worker and notifies every
 * sink. Subclasses supply doWork, and run is final so they cannot skip the outcome step.
 */
package app.iptv;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.DependencyDao;
import androidx.work.impl.model.WorkSpecDao;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public abstract class AbstractWorker implements Runnable {

    public final ResultFuture future = new ResultFuture(1);

    @Override
    public final void run() {
        ResultFuture resultFuture = this.future;
        // Catching Throwable also turns an Error from doWork, or a throw from setState(SUCCESS),
        // into a ResultFailure instead of letting it escape run.
        try {
            doWork();
            resultFuture.setState(ResultFuture.SUCCESS);
        } catch (Throwable th) {
            resultFuture.setState(new ResultFailure(th));
        }
    }

    public abstract void doWork();

    // Cancels the given work and, breadth-first, every work that depends on it.
    public static void cancelWorkRecursively(WorkerParams workerParams, String str) {
        WorkDatabase workDatabase = workerParams.workDatabase;
        WorkSpecDao workSpecDao = workDatabase.workSpecDao();
        DependencyDao dependencyDao = workDatabase.dependencyDao();
        LinkedList linkedList = new LinkedList();
        linkedList.add(str);
        while (!linkedList.isEmpty()) {
            String str2 = (String) linkedList.remove();
            WorkState state = workSpecDao.getState(str2);
            // Works already SUCCEEDED or FAILED keep their state, but their dependents are still
            // queued and visited.
            if (state != WorkState.SUCCEEDED && state != WorkState.FAILED) {
                workSpecDao.setCancelledState(str2);
            }
            linkedList.addAll(dependencyDao.getDependentWorkIds(str2));
        }
        WorkProcessor workProcessor = workerParams.processor;
        WorkerWrapper workerWrapper;
        synchronized (workProcessor.lock) {
            TagUtils.get().getClass();
            // Only the root id goes into cancelledIds and loses its wrapper; dependents change
            // only in the database.
            workProcessor.cancelledIds.add(str);
            workerWrapper = workProcessor.removeWorker(str);
        }
        // The stop runs after the synchronized block, on the wrapper taken out under the lock.
        WorkProcessor.stopWorker(workerWrapper, 1);
        Iterator it = ((List) workerParams.sinks).iterator();
        while (it.hasNext()) {
            ((TrackSink) it.next()).setLabel(str);
        }
    }
}
