package app.iptv

import androidx.compose.ui.Modifier

/** A Modifier as some screens hold it ([ComposeModifier] is the one that stands for it). */
interface oV : Modifier {
    /** Modifier.then */
    fun j(other: Modifier): oV = ComposeModifier(then(other))
}
