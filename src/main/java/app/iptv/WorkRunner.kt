package app.iptv

/**
 * Wraps the job's payload in a PayloadWrapper and hands it to the worker with the input.
 */
class WorkRunner(
    private val worker: app.iptv.Worker,
    private val input: app.iptv.WorkInput,
    private val job: app.iptv.WorkJob,
) {
    suspend operator fun invoke() {
        val u = PayloadWrapper(job.payload)
        worker.invoke(input, u)
    }
}
