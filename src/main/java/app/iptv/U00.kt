package app.iptv

/** Offset's constants as the update screen reads them, packed (x in the high 32 bits, y in the low ones). */
object U00 {
    /** Offset.Unspecified: both coordinates NaN */
    @JvmField val d: Long = (Float.NaN.toRawBits().toLong() shl 32) or (Float.NaN.toRawBits().toLong() and 0xFFFFFFFFL)
}
