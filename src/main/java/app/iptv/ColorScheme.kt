package app.iptv

import androidx.compose.ui.graphics.Shape

/** The shape FocusableModifier clips a focused element to and draws its focus background in: [shape] is the real one. */
class ColorScheme(@JvmField val shape: Shape)
