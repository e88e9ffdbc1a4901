package app.iptv

/** The episode menu's check mark. */
object CheckIcons {
    /** The check mark of "mark watched" */
    @JvmStatic fun check() = IconVector(CardIcons.check)
}
