/*
 * Renders one category tab per list position for the category column and decides which tab carries
 * the column's focus handle. Both the selected mark and the focus choice match on categoryId, so a
 * different object with the same id counts as selected.
 */
package app.iptv

import com.zaldetra.iptv.domain.model.LiveCategory

/**
 * One row of the category column (ChannelListLambda kind 0): the category's CategoryTab, marked selected when it is
 * [selected]; the selected one (the first while none is) holds the column's [focusHandle], every tab sends left to
 * [upFocus] and reports its category through [onCategorySelected].
 */
class CategoryContent(
    @JvmField val categories: List<*>,
    @JvmField val selected: LiveCategory?,
    @JvmField val focusHandle: InteractionState?,
    @JvmField val upFocus: InteractionState?,
    @JvmField val onCategorySelected: ClickHandler,
) : ItemRenderer {
    override fun renderItem(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val category = categories[index as Int] as LiveCategory
        // indexOfFirst gives -1 when nothing is selected or the selected id is not in the list,
        // and coerceAtLeast turns that into 0. With [A, B, C] and B selected, focus goes to index
        // 1; with nothing selected, it goes to the first tab.
        val focusIndex = categories.indexOfFirst { (it as LiveCategory).categoryId == selected?.categoryId }.coerceAtLeast(0)
        LiveTvScreenKt.CategoryTab(
            category, category.categoryId == selected?.categoryId, if (index == focusIndex) focusHandle as FocusHandle? else null,
            upFocus as FocusHandle?, ValueProvider { onCategorySelected.invoke(category) }, ComposeHost.of(composer), 0,
        )
        return Unit
    }
}
