/*
 * Runnable that performs one of two toolbar actions chosen by mode. Mode 0 collapses the action
 * view of the expanded item held in the toolbar's Q field, and does nothing when there is none.
 * Any other mode calls the toolbar's o method.
 */
package app.iptv;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarTask implements Runnable {
    public final int mode;
    public final Toolbar toolbar;

    public ToolbarTask(Toolbar toolbar, int mode) {
        this.mode = mode;
        this.toolbar = toolbar;
    }

    @Override
    public final void run() {
        ExpandableItem expandableItem;
        switch (this.mode) {
            case 0:
                ExpandedState expandedState = this.toolbar.Q;
                if (expandedState == null) {
                    expandableItem = null;
                } else {
                    expandableItem = expandedState.item;
                }
                if (expandableItem != null) {
                    expandableItem.collapseActionView();
                }
                return;
            default:
                this.toolbar.o();
                return;
        }
    }
}
