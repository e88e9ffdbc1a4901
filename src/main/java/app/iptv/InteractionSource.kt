package app.iptv

/** A FocusRequester as the radio screen holds it (the list's, and the one its caller hands in): a [gA]. */
class InteractionSource : gA()
