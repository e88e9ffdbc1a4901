/*
 * Models the outcomes of a cloud conflict check as a sealed hierarchy, so a when over ProbeResult
 * must handle ProbeOk, ProbeRetry, ProbeTimeout, ProbeSkipped and ProbeUnknown. The object cases
 * carry no data, and the data classes compare by their fields.
 */
package app.iptv

/**
 * What SyncRepository.checkConflict learns about the cloud copy of the account's data.
 */
sealed class ProbeResult

/** The cloud holds data that differs from what this device last synced. */
data class ProbeOk(
    val creatorId: String,
    val syncedAt: Long,
    val dismissCount: Int,
    val cloudHash: String,
    val syncAccepted: Boolean,
) : ProbeResult()

/**
 * The device that created the account has not uploaded yet; each dismissed prompt counts as one
 * retry, and after [MAX_RETRIES] the retries are used up.
 */
data class ProbeRetry(
    val dismissCount: Int,
    val syncAccepted: Boolean,
) : ProbeResult() {
    val retryCount: Int get() = dismissCount
    /**
     * True from the third dismissal on: a dismissCount of 2 gives false, and 3 or more gives true.
     */
    val exhausted: Boolean get() = retryCount >= MAX_RETRIES

    companion object {
        const val MAX_RETRIES = 3
    }
}

/** The cloud is unchanged since the last sync. */
object ProbeTimeout : ProbeResult()

/** The check was not run. */
object ProbeSkipped : ProbeResult()

/** The check failed or the cloud answer could not be read. */
data class ProbeUnknown(val reason: String) : ProbeResult()
