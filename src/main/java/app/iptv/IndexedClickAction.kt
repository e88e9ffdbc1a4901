package app.iptv

/** An AnimatedCategoryList row's click (kind 1): the panel closes ([open] goes false) and the row's tab is chosen. */
class IndexedClickAction(
    @JvmField val index: Int,
    @JvmField val kind: Int,
    @JvmField val onSelect: ClickHandler,
    @JvmField val open: MutableState2,
) : ValueProvider {
    override fun invoke(): Any {
        open.setValue(false)
        onSelect.invoke(index)
        return Unit
    }
}
