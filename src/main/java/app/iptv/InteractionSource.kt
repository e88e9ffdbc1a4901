package app.iptv

/** A FocusRequester as the profile and radio screens hold it (remembered per card, per dialog button, the radio list's): a [gA]. */
open class InteractionSource : InteractionHandle()
