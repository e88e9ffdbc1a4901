package app.iptv

/** kotlin.ranges helpers under the name the side rail uses. */
object RangeUtils {
    /** Int.coerceIn(min, max) */
    @JvmStatic fun coerceIn(value: Int, min: Int, max: Int) = value.coerceIn(min, max)
}
