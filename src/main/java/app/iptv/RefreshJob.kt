/*
 * Runs the holder's pending tasks by calling runTasks with null.
 */
package app.iptv

class RefreshJob(private val holder: SourceHolder) {
    suspend operator fun invoke() {
        holder.runTasks(null)
    }
}
