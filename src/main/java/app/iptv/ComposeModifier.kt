package app.iptv

import androidx.compose.ui.Modifier

/** A Modifier the adapters return, under each name the screens hold one by: forwards to [modifier]. */
data class ComposeModifier(val modifier: Modifier) : Modifier by modifier, ModifierChain, UiModifier, oV
