/*
 * Builds a collect block from the context, flow and produce-state scope, then hands it to
 * `SyncLambda` together with the lifecycle and minimum state, inside a child coroutine scope.
 */
package app.iptv

import androidx.compose.runtime.ProduceStateScope
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext

class RepeatOnLifecycleCoroutine(
    val lifecycle: Lifecycle,
    val minActiveState: Lifecycle.State,
    val context: CoroutineContext,
    val flow: Flow<Any?>
) {

    suspend fun run(scope: ProduceStateScope<Any?>) {
        val block = LifecycleCollectBlock(context, flow, scope)
        // `INITIALIZED` is rejected with an `IllegalArgumentException` before any check of the
        // lifecycle.
        require(minActiveState !== Lifecycle.State.INITIALIZED) {
            "repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state."
        }
        // A lifecycle that is already destroyed returns immediately without starting anything.
        if (lifecycle.currentState === Lifecycle.State.DESTROYED) {
            return
        }

        // `coroutineScope` keeps `run` suspended until all work launched within it completes.
        coroutineScope {
            SyncLambda(
                lifecycle,
                minActiveState,
                block,
            ).run(this)
        }
    }
}
