package app.iptv

/** Arrangement.spacedBy(space.dp) as the update screen makes it: a [SpacedArrangement]. */
class ha(space: Float) : SpacedArrangement(space)
