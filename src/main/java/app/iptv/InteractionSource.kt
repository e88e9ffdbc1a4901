package app.iptv

/** A FocusRequester as the profile and radio screens hold it (remembered per card, per dialog button): a [gA]. */
open class InteractionSource : InteractionHandle()
