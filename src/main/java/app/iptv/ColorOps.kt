package app.iptv

/** Color helpers under the name the side rail uses, a colour held as its packed long. */
object ColorOps {
    /** Color.copy(alpha = alpha) (WindowSize.withAlpha) */
    @JvmStatic fun withAlpha(color: Long, alpha: Float) = WindowSize.withAlpha(color, alpha)
}
