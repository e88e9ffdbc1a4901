package app.iptv

import androidx.compose.ui.Modifier

/** Modifier.Companion, the empty Modifier, as the screens hold it (also as a ComposeModifier): forwards to it. */
object ModifierCompanion : ComposeModifier(Modifier), lV, ModifierRoot {
    /** The same, under the name some screens use. */
    @JvmField val instance: ModifierCompanion = this

    /** The same, under the name other screens use. */
    @JvmField val a: ModifierCompanion = this

    /** The same, under the name the cards use. */
    @JvmField val companion: ModifierCompanion = this
}
