package app.iptv

/**
 * Suspends until the controller finishes running the given action.
 */
suspend fun actionRunner(runner: PlaybackController, action: PlaybackAction) {
    runner.run(action)
}
