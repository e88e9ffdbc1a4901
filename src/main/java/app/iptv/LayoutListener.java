/*
 * Global layout callback that calls refresh on its ComposeViewHost after each layout pass.
 */
package app.iptv;

import android.view.ViewTreeObserver;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ComposeViewHost owner;

    public LayoutListener(ComposeViewHost owner) {
        this.owner = owner;
    }

    @Override
    public final void onGlobalLayout() {
        this.owner.refresh();
    }
}
