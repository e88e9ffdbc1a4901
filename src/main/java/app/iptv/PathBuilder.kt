package app.iptv

/** PathBuilder under the name the profile screen uses: an [IconPathBuilder]. */
class PathBuilder(kind: Int) : IconPathBuilder(kind)
