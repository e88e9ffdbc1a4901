package app.iptv

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

/** detectTapGestures for the project's pointer handlers (Java calls it with its continuation). */
object TapGestures {
    /** detectTapGestures(onTap) */
    @JvmStatic suspend fun detect(scope: PointerInputScope, onTap: ValueProvider?) =
        scope.detectTapGestures(onTap = { onTap?.invoke() })
}
