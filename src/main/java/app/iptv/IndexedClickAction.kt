/*
 * Runs one of two row clicks, chosen by kind at each invoke. onSelect and open are typed Any and
 * cast per kind, so a pair that does not match the kind throws ClassCastException.
 */
package app.iptv

/**
 * A row's click, by [kind]: 1 an AnimatedCategoryList row's (the panel closes, [open] goes false, and the row's tab is
 * chosen through the ClickHandler [onSelect]); 0 a live category tile's (CategoryListItem: [onSelect], a two-argument
 * callback, gets the index and the category, [open]).
 */
class IndexedClickAction(
    @JvmField val index: Int,
    @JvmField val kind: Int,
    @JvmField val onSelect: Any,
    @JvmField val open: Any?,
) : ValueProvider {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        // Every kind other than 0 takes the closing path below; a null result from the callback
        // comes back as Unit.
        if (kind == 0) return (onSelect as Function2<Any?, Any?, Any?>).invoke(index, open) ?: Unit
        (open as MutableState2).setValue(false)
        (onSelect as ClickHandler).invoke(index)
        return Unit
    }
}
