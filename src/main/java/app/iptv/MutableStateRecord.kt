package app.iptv
import androidx.compose.runtime.snapshots.StateRecord

/**
 * A [StateRecord] holding a single [value] that is copied over on [assign].
 */
class MutableStateRecord<T> constructor(var value: Any?) : StateRecord() {
    override fun assign(value: StateRecord) {
        // This cast is unchecked on T, and a record of any other class throws.
        this.value = (value as MutableStateRecord<T>).value
    }

    override fun create(): StateRecord = MutableStateRecord<T>(value)
}
