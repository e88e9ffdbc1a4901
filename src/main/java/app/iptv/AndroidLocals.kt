package app.iptv

import android.content.res.Configuration
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.platform.LocalConfiguration

/** The Android composition locals under the name the profile options card uses. */
object AndroidLocals {
    /** LocalConfiguration, which Composer.consume reads as it is */
    @JvmField val configuration: CompositionLocal<Configuration> = LocalConfiguration
}
