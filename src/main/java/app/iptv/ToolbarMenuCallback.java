/*
 * Menu callback for a Toolbar. Item selection always returns false. Closing the menu dismisses the
 * presenter of each registered provider item, unless the overflow menu is still showing.
 */
package app.iptv;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ToolbarMenuCallback implements ToolbarPresenter, MenuCallback {
    public final Toolbar toolbar;

    public ToolbarMenuCallback(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        return false;
    }

    @Override
    public void onCloseMenu(MenuBuilder menuBuilder) {
        Toolbar toolbar = this.toolbar;
        OverflowPresenter overflowPresenter = toolbar.f.y;
        // Menu providers are only notified while the overflow menu is not showing.
        if (overflowPresenter == null || !overflowPresenter.isOverflowShowing()) {
            // The list is a CopyOnWriteArrayList, so this loop sees a fixed snapshot even if items
            // are added or removed during dismiss.
            for (MenuProviderItem item : (CopyOnWriteArrayList<MenuProviderItem>) toolbar.L.b) {
                ((ToolbarItem) item).presenter.dismiss();
            }
        }
    }
}
