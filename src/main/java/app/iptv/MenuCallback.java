/*
 * A menu callback pair: item selection returns a boolean result, and a separate call reports that
 * the menu closed.
 */
package app.iptv;

import android.view.MenuItem;

public interface MenuCallback {
    boolean onMenuItemSelected(MenuModel menu, MenuItem menuItem);

    void onMenuClosed(MenuModel menu);
}
