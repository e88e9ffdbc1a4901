/*
 * Suspending entry point that calls taskRunner.runTasks with a null TaskInput.
 */
package app.iptv

public class TaskRunnerCoroutine(
    private val taskRunner: TaskRunner
) {
    public suspend operator fun invoke() {
        taskRunner.runTasks(null)
    }
}
