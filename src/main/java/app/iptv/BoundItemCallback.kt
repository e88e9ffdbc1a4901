/*
 * The item is fixed at construction, so invoke always calls onSelect with that item and returns
 * its result.
 */
package app.iptv

/**
 * A category chip's click (CategoryTabContent remembers one per chip: kind 3 for a movie category,
 * 4 for a series one): hands the chip's [item] to [onSelect].
 */
class BoundItemCallback(private val onSelect: (Any?) -> Any?, private val kind: Int, private val item: Any?) : ValueProvider {
    override fun invoke(): Any? = onSelect.invoke(item)
}
