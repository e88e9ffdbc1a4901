package app.iptv

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi

/** Whether the live TV screen lays itself out for a phone. */
object DeviceInfo {
    /** A phone is a Compact width class (LocalWindowWidthSizeClass, as MainActivity works it out). */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun isPhone(composer: Composer): Boolean = composer.consume(LocalWindowWidthSizeClass) == WindowWidthSizeClass.Compact
}
