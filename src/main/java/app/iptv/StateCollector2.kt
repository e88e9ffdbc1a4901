package app.iptv

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.Flow

// Copies every value of the flow into the produced state
class StateCollector2(
    val flow: Flow<Any?>,
    val scope: ProduceStateScope<Any?>
) {

    /**
     * Suspends for as long as the flow emits; later values overwrite earlier ones.
     */
    suspend fun run() {
        flow.collect { scope.value = it }
    }
}
