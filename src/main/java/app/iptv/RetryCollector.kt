/*
 * Runs the task runner's tasks, passing null as its argument.
 */
package app.iptv

internal suspend fun collectRetry(source: TaskRunner) {
    source.runTasks(null)
}
