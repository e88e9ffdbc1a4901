package app.iptv

/** A lazy list's item scope as the channel rows (ChannelListItem) receive it: a [jM]. */
class ListItemScope(scope: Any) : jM(scope)
