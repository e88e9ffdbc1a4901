package app.iptv

/** A FocusRequester as the profile options card holds it: a [gA] ([InteractionSource] is the one the screens make). */
open class InteractionHandle : gA()
