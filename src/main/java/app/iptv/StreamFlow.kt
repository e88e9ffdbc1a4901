package app.iptv

import androidx.compose.foundation.interaction.MutableInteractionSource

/** A MutableInteractionSource as FocusableModifier and AnimatedCategoryList make one: forwards to a new one. */
class StreamFlow : MutableInteractionSource by MutableInteractionSource()
