/*
 * Runnable that runs one deferred operation on a LegacyPlayerControlView, chosen by the action
 * code given at construction.
 */
package app.iptv;

import androidx.media3.ui.LegacyPlayerControlView;

public final class ControllerHideTask implements Runnable {
    public final int action;
    public final LegacyPlayerControlView view;

    public ControllerHideTask(LegacyPlayerControlView legacyPlayerControlView, int i) {
        this.action = i;
        this.view = legacyPlayerControlView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Code 0 passes the view to LegacyPlayerControlView.a; every other code calls hide().
        switch (this.action) {
            case 0:
                LegacyPlayerControlView.a(this.view);
                return;
            default:
                this.view.hide();
                return;
        }
    }
}
