package app.iptv

import androidx.compose.ui.platform.LocalContext

/** The Android composition locals under the name some screens use. */
object CompositionLocals {
    /** LocalContext */
    @JvmField val b = ProviderKey(LocalContext)
}
