/*
 * Holds one catch-up programme as fields exposed to Java through @JvmField, with the start also
 * readable under the name timestamp.
 */
package com.zaldetra.iptv.ui.tvarchive

/**
 * One programme of a catch-up day, as [app.iptv.EpgDayLoader] makes it from the server's EPG: its length in seconds
 * (an hour when the server gives no end), its start as seconds since the epoch, its title, its start and end as HH:mm,
 * and its description. The archive's list shows it; the catch-up (ChannelListLambda) reads start and duration.
 */
class ArchiveProgram(
    durationSeconds: Int,
    timestamp: Long,
    @JvmField val title: String,
    @JvmField val startTime: String,
    @JvmField val endTime: String,
    @JvmField val description: String?
) {
    @JvmField
    val duration = durationSeconds

    /**
     * The timestamp getter below returns this field, so the two names always agree.
     */
    @JvmField
    val start = timestamp

    /** The start under the name the EPG loader sorts by. */
    val timestamp get() = start
}
