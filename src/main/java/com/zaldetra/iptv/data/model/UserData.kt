/*
 * Holds per-item playback state and derives a whole-number progress percentage from the stored
 * tick position.
 */
package com.zaldetra.iptv.data.model

/**
 * Example: 5,000,000 ticks gives 0.5 × 100 = 50; zero or negative ticks give 0.
 */
data class UserData(
    val playbackPositionTicks: Long = 0L,
    val playCount: Int = 0,
    val isFavorite: Boolean = false,
    val played: Boolean = false
) {
    // Ticks divided by 10,000,000, times 100, clamped to 0..100
    val progressPercentage: Int
        get() = if (playbackPositionTicks > 0) {
            ((playbackPositionTicks / 10_000_000.0) * 100).toInt().coerceIn(0, 100)
        } else 0
}
