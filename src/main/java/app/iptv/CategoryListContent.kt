package app.iptv

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import com.zaldetra.iptv.domain.model.LiveCategory

/**
 * The category column's items: one CategoryTab per category, the chosen one marked selected and holding the column's
 * focus handle (the first tab holds it while none is chosen); every tab sends left to [upFocus] and reports its
 * category through [onCategorySelected]. kind is the tag the screen gives it (0).
 */
class CategoryListContent(
    @JvmField val categories: List<*>,
    @JvmField val selected: LiveCategory?,
    @JvmField val focusHandle: FocusHandle?,
    @JvmField val upFocus: FocusHandle?,
    @JvmField val onCategorySelected: ClickHandler,
    @JvmField val kind: Int,
) : ClickHandler {
    override fun invoke(scope: Any?): Any? {
        val focusIndex = categories.indexOfFirst { (it as LiveCategory).categoryId == selected?.categoryId }.coerceAtLeast(0)
        (scope as LazyListScope).items(categories.size) { index ->
            val category = categories[index] as LiveCategory
            LiveTvScreenKt.CategoryTab(
                category, category.categoryId == selected?.categoryId, if (index == focusIndex) focusHandle else null, upFocus,
                ValueProvider { onCategorySelected.invoke(category) }, ComposeHost.of(currentComposer), 0,
            )
        }
        return Unit
    }
}
