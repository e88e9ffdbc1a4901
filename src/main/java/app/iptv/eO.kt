package app.iptv

/** A list as the category chips hold it (the row's entries): forwards to [list]. */
class eO(@JvmField val list: List<*>) {
    /** List.get */
    fun get(index: Int): Any? = list[index]
}
