package app.iptv

/**
 * One entry of the side rail (DragCallbackUtils.NavigationSidebar) and of AnimatedCategoryList: its title, its icon
 * vector, its route (the tab MainNavigation shows for it) and the drawable the rail draws.
 */
class NavigationItemData(
    @JvmField val titleRes: Int,
    @JvmField val icon: Any?,
    @JvmField val route: String,
    @JvmField val iconRes: Int,
)
