package app.iptv

import androidx.compose.ui.Modifier

/** Modifier.Companion, the empty Modifier: forwards to it. */
object ModifierCompanion : Modifier by Modifier
