/*
 * Adapts SettingsSyncer.sync into a callable suspend action taking a SyncEvent.
 */
package app.iptv

class SettingsSyncAction(val owner: SettingsSyncer) {
    suspend operator fun invoke(event: SyncEvent) {
        owner.sync(event)
    }
}
