package app.iptv

import androidx.compose.runtime.staticCompositionLocalOf

/** The app theme's CompositionLocals. */
object ThemeLocals {
    /** The text styles; the defaults of [ThemeStyles] where no theme provides them. */
    @JvmField val textStyles = ProviderKey(staticCompositionLocalOf { ThemeStyles() })
}
