package app.iptv

/** The remember steps the side rail inlines, under the name it uses. */
object ComposerShortcuts {
    /** ComposerImpl.end(isNode), then the next replaceable group and its remembered value (ComposerHelpers.endAndNextRemembered) */
    @JvmStatic fun endAndRemember(composer: ik, isNode: Boolean, key: Int): Any? = ComposerHelpers.endAndNextRemembered(composer, isNode, key)
}
