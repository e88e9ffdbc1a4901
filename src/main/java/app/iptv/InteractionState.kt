package app.iptv

/** A focus handle as the category column's contents (ChannelListLambda kind 0) hold it: a [FocusHandle]. */
interface InteractionState
