/*
 * Reacts to a finished work item by handing its id to the executor. The executor runs a
 * PreloadTask in mode 2, which labels each sink in the list with the id and then reschedules the
 * work through the stored config and database.
 */
package app.iptv;

import androidx.work.impl.WorkDatabase;

import java.util.List;
import java.util.concurrent.Executor;

public final class DownloadListener implements ExecutionCallback {
    public final Executor executor;
    public final List tasks;
    public final WorkConfig config;
    public final WorkDatabase database;

    public DownloadListener(Executor executor, List tasks, WorkConfig config, WorkDatabase workDatabase) {
        this.executor = executor;
        this.tasks = tasks;
        this.config = config;
        this.database = workDatabase;
    }

    @Override
    public final void onFinished(WorkId workGenerationalId, boolean z) {
        this.executor.execute(new PreloadTask(this.tasks, workGenerationalId, this.config, this.database, 2));
    }
}
