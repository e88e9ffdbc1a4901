package app.iptv

/** The update screen's Material icons: [k] caches Icons.Filled.SystemUpdate once the screen has built it. */
object aZ {
    /** Icons.Filled.SystemUpdate, built by the screen on first use */
    @JvmField var k: ZF? = null

    /** Icons.Filled.Warning */
    @JvmStatic fun m(): ZF = ZF(DialogIcons.headerIcon().vector)
}
