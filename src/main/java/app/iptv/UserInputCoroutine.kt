package app.iptv

/**
 * Runs the user-input block on the state's runner with [InputPriority.UserInput].
 *
 * @param state The state whose runner executes the block.
 * @param timeoutMillis Value handed to the block.
 */
suspend fun userInputCoroutine(state: GestureState, timeoutMillis: Long) {
    // The block runs under the runner with UserInput priority, which decides how it interacts with
    // other work submitted to the same runner.
    state.runner.execute(InputPriority.UserInput) {
        userInputBlock(state, timeoutMillis)
    }
}
