package app.iptv

/** Dp(value) as the side rail makes one: the float a Dp holds. */
object Dimens {
    @JvmStatic fun dp(value: Int) = value.toFloat()
}
