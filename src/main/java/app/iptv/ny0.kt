package app.iptv

/** PathFillType's values as the update screen reads them. */
object ny0 {
    /** PathFillType.NonZero (its value, 0) */
    @JvmField val a: Int = 0
}
