/*
 * Dispatches one flag to one of two callbacks and returns that callback's result.
 */
package app.iptv

/**
 * A media card's click and long click in one callback (MediaItemCellContent remembers one per
 * cell, kind 1): the card calls it with false for a click, true for a long click, and it runs
 * [onClick] or [onLongClick] (either may be absent).
 */
class CombinedCallback(private val onClick: ValueProvider?, private val onLongClick: ValueProvider?, private val kind: Int) : (Any?) -> Any? {
    /**
     * Only Boolean true means a long click; false, null or any other value runs onClick, and a
     * missing callback gives null.
     */
    override fun invoke(longClick: Any?): Any? = if (longClick == true) onLongClick?.invoke() else onClick?.invoke()
}
