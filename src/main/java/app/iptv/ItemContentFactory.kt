/*
 * Returns null for every index, in range or not, so items() sees no content type; kind and items
 * do not affect the result.
 */
package app.iptv

/**
 * A lazy list's content type per index, as ComposeCallback2 kind 1 hands it to items(): its items have none (items()'
 * default, null); [kind] and [items] are kept as given.
 */
class ItemContentFactory(@JvmField val kind: Int, @JvmField val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
