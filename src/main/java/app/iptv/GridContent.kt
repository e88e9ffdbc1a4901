/*
 * Fills a lazy list with one item per profile, then a single add item under the key add. Items are
 * keyed by profile id, so an item keeps its state when profiles are added, removed or reordered.
 */
package app.iptv

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import com.zaldetra.iptv.data.local.entity.ProfileEntity

/**
 * The profile grid's row content: a card per profile (active when its id is [activeProfileId], with its edit and
 * delete badges in managing mode), each with its own focus requester, then the add tile while [canAdd] holds. A
 * card's click and delete badge hand its profile to [onProfileClick] and [onDeleteRequest].
 */
class GridContent(
    @JvmField val profiles: List<*>,
    @JvmField val canAdd: Boolean,
    @JvmField val activeProfileId: String?,
    @JvmField val isManaging: Boolean,
    @JvmField val compact: Boolean,
    @JvmField val interactionSources: List<*>,
    @JvmField val onProfileClick: ClickHandler,
    @JvmField val onDeleteRequest: ClickHandler,
    @JvmField val onAdd: ValueProvider,
) : ClickHandler {
    override fun invoke(scope: Any?): Any? {
        (scope as LazyListScope).items(profiles.size, key = { (profiles[it] as ProfileEntity).id }) { index ->
            val profile = profiles[index] as ProfileEntity
            // Each card takes the interaction source at its own index. The wrapped callbacks
            // capture this item's profile, so the handlers receive the profile rather than an
            // index.
            ProfileComposables.profileCard(
                profile, profile.id == activeProfileId, isManaging, compact, interactionSources[index] as InteractionSource,
                ValueProvider { onProfileClick.invoke(profile) }, ValueProvider { onDeleteRequest.invoke(profile) },
                ComposeHost.of(currentComposer), 0,
            )
        }
        if (canAdd) {
            scope.item(key = "add") {
                // The add tile uses the source just past the cards: with 3 profiles it takes index
                // 3, so interactionSources needs 4 entries.
                ProfileComposables.addProfileButton(interactionSources[profiles.size] as InteractionSource, onAdd, ComposeHost.of(currentComposer), 0)
            }
        }
        return Unit
    }
}
