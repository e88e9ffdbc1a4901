/*
 * Deletes the profile entity by its id through the manager, cast to ProfileDataSource; the cast
 * throws if the manager is not one.
 */
package app.iptv

import app.iptv.ProfileDataSource as ProfileManager2
import com.zaldetra.iptv.data.local.entity.ProfileEntity

internal class ProfileLookup(private val manager: ProfileManager, private val entity: ProfileEntity) {
    suspend fun execute() {
        val id = entity.id
        (manager as ProfileManager2).deleteProfile(id)
    }
}
