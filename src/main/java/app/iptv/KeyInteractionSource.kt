package app.iptv

import androidx.compose.foundation.interaction.MutableInteractionSource

/** A MutableInteractionSource as the screens hold it. */
class KeyInteractionSource(@JvmField val source: MutableInteractionSource = MutableInteractionSource())
