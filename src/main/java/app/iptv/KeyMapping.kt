package app.iptv

import androidx.compose.ui.input.key.Key

/** Compose's Key from a platform key code, under the name the key predicates call it by. */
object KeyMapping {
    /** Key(nativeKeyCode) */
    @JvmStatic @JvmName("fromKeyCode")
    fun fromKeyCode(keyCode: Int): Key = Key(keyCode)
}
