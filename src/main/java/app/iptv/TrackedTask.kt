/*
 * Runs an action, then always removes its guard from the holder's jobs.
 */
package app.iptv

class TrackedTask(
    private val action: SuspendAction,
    private val holder: TaskHolder,
    private val guard: TaskEntry
) {
    suspend fun run() {
        try { action() } finally {
            holder.jobs.remove(guard)
        }
    }
}
