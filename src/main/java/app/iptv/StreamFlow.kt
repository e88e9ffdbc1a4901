package app.iptv

import androidx.compose.foundation.interaction.MutableInteractionSource

/** A MutableInteractionSource as FocusableModifier, AnimatedCategoryList and ScreenContentLambda (the overlay's clicks) make one: forwards to a new one. */
class StreamFlow : MutableInteractionSource by MutableInteractionSource()
