/*
 * Runs source.loadSet(), then always runs action, even when loading throws.
 */
package app.iptv

class LockedSetSuspendLambda(
        private val source: SetCache,
        private val action: () -> Unit
) {
    internal suspend fun invoke() {
        try {
            source.loadSet()
        } finally {
            action.invoke()
        }
    }
}
