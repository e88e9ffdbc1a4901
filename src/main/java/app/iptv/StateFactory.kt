package app.iptv

import androidx.compose.runtime.SnapshotMutationPolicy

/** mutableStateOf under the name the side rail uses. */
object StateFactory {
    /** mutableStateOf(value, policy) (Objects2.mutableStateOf) */
    @JvmStatic fun mutableStateOf(value: Any?, policy: SnapshotMutationPolicy<*>): MutableState2 =
        Objects2.mutableStateOf(value, policy)
}
