/*
 * Exposes the empty Modifier as lV.a, so modifier chains can start from nothing.
 */
package app.iptv

import androidx.compose.ui.Modifier

/** Modifier.Companion, the empty Modifier, as some screens hold it ([ModifierCompanion] is the one that stands for it). */
interface lV : oV {
    companion object {
        /** Modifier.Companion */
        @JvmField val a: lV = ModifierCompanion
    }
}
