/*
 * Hands the settings rail entry the same icon vector CoreIntrinsics gives.
 */
package app.iptv

/** The icon vector the side rail's settings entry holds (the rail draws its drawable): the same placeholder. */
object SettingsIcons {
    @JvmStatic fun settings(): VectorIcon = CoreIntrinsics.navItemIcon()
}
