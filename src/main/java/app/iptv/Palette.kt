package app.iptv

/** The app's palette as the side rail reads it: AppColors' surface and the colour on it, as packed longs. */
object Palette {
    /** AppColors' palette, as the rail touches it before reading a colour (the value is not used) */
    @JvmField val marker: Any = AppColors.none

    /** AppColors.surface */
    @JvmStatic fun surface() = AppColors.surface()

    /** AppColors.onSurface */
    @JvmField val onSurface = AppColors.onSurface()
}
