/*
 * Picks the starting category once per screen. The flag in initialCategoryDone makes every later
 * run return at once, and hasStartChannel, read last, decides whether focus moves to the
 * categories.
 */
package app.iptv

import com.zaldetra.iptv.domain.model.LiveCategory
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The first category, once the categories are in: the one of [initialCategoryId] when given and present, else the
 * first. Focus goes to the categories unless a start channel is to be played.
 */
class InitialCategoryEffect(
    @JvmField val initialCategoryId: String?,
    @JvmField val categories: MutableValue,
    @JvmField val selectedCategory: MutableValue,
    @JvmField val hasStartChannel: MutableValue,
    @JvmField val initialCategoryDone: MutableValue,
    @JvmField val categoriesFocus: FocusHandle,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendEffect() {
    override suspend fun run(scope: CoroutineScope) {
        if (LiveTvScreenKt.getFlag(initialCategoryDone)) return
        @Suppress("UNCHECKED_CAST")
        val list = categories.getValue() as List<LiveCategory>
        // An empty list leaves the flag unset, so a later run can still pick a category once the
        // categories arrive.
        if (list.isEmpty()) return
        // With category ids 1 and 5, an initial id of 5 selects the second category, and an id of
        // 9 falls back to the first.
        selectedCategory.setValue(list.firstOrNull { it.categoryId == initialCategoryId } ?: list.first())
        LiveTvScreenKt.setFlag(initialCategoryDone, true)
        if (!LiveTvScreenKt.getFlag(hasStartChannel)) categoriesFocus.requester.requestFocus()
    }
}
