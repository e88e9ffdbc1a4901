package app.iptv

import android.content.res.Configuration
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.platform.LocalConfiguration

/** The Android composition locals under the name some screens use. */
object CompositionLocals {
    /** LocalContext */
    @JvmField val b = ProviderKey(androidx.compose.ui.platform.LocalContext)

    /** LocalConfiguration, which Composer.consume reads as it is */
    @JvmField val localConfiguration: CompositionLocal<Configuration> = LocalConfiguration

    /** LocalContext, which Composer.consume reads as it is (FocusableModifier) */
    @JvmField val LocalContext: CompositionLocal<android.content.Context> = androidx.compose.ui.platform.LocalContext
}
