/*
 * Holds the Snapshot companion object in an untyped field.
 */
package app.iptv

/** The snapshot runtime as the side rail touches it before making a state (the value is not used). */
object SnapshotRuntime {
    @JvmField val marker: Any = androidx.compose.runtime.snapshots.Snapshot
}
