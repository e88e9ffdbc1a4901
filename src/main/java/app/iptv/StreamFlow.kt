package app.iptv

import androidx.compose.foundation.interaction.MutableInteractionSource

/** A MutableInteractionSource as ScreenContentLambda remembers it (the overlay's clicks): forwards to one. */
class StreamFlow : MutableInteractionSource by MutableInteractionSource()
