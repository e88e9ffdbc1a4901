/*
 * Fills a lazy list with the phone's category tabs from two shared values. It reads the list and
 * the current choice each time the content runs, and a tab's click writes its category back into
 * selectedCategory for the next run to mark.
 */
package app.iptv

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import com.zaldetra.iptv.domain.model.LiveCategory

/**
 * The phone's category row: one CategoryTab per category, the chosen one marked selected; a tab chooses its category.
 * kind is the tag the screen gives it (0).
 */
class CategoryRowContent(
    @JvmField val categories: MutableValue,
    @JvmField val selectedCategory: MutableValue,
    @JvmField val kind: Int,
) : ClickHandler {
    override fun invoke(scope: Any?): Any? {
        val list = categories.getValue() as List<*>
        val selected = selectedCategory.getValue() as LiveCategory?
        (scope as LazyListScope).items(list.size) { index ->
            val category = list[index] as LiveCategory
            // Tabs get no focus handles here, and a tab counts as selected when its categoryId
            // matches.
            LiveTvScreenKt.CategoryTab(
                category, category.categoryId == selected?.categoryId, null, null,
                ValueProvider { selectedCategory.setValue(category) }, ComposeHost.of(currentComposer), 0,
            )
        }
        return Unit
    }
}
