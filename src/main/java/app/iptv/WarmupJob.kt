package app.iptv

/**
 * Runs the warmup step of [target] once.
 */
internal suspend fun WarmupJob(target: WarmupTarget) {
    // Only delegates; any retry or error handling has to live inside warmUp itself.
    target.warmUp()
}
