package app.iptv

/** kotlin.collections helpers under the name the side rail uses. */
object CollectionOps {
    /** Collection.plus(element) */
    @JvmStatic fun plus(list: List<*>, element: Any?): List<Any?> = list + element
}
