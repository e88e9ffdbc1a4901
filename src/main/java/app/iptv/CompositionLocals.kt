package app.iptv

import android.content.res.Configuration
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

/** The Android composition locals under the name some screens use. */
object CompositionLocals {
    /** LocalContext */
    @JvmField val b = ProviderKey(LocalContext)

    /** LocalConfiguration, which Composer.consume reads as it is */
    @JvmField val localConfiguration: CompositionLocal<Configuration> = LocalConfiguration
}
