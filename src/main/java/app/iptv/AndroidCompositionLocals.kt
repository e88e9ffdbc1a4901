package app.iptv

import androidx.compose.ui.platform.LocalView

/** The platform's CompositionLocals under the names the screens use. */
object AndroidCompositionLocals {
    /** LocalView */
    @JvmField val localView = ProviderKey(LocalView)
}
