/*
 * invoke ignores the context it is called with. It detaches the stored PlayerView from whatever
 * ViewGroup holds it and returns that same instance, so one remembered view can move between
 * AndroidViews.
 */
package app.iptv;

import android.view.ViewGroup;

import androidx.media3.ui.PlayerView;

/**
 * An AndroidView's factory for one of the screen's remembered PlayerViews: it hands out that view, taken first from the
 * holder it was in, since the same view is shown again in a new AndroidView when the layout changes. kind is the tag
 * the screen gives it (0 the phone's video, 1 the panel's, 2 the full screen's).
 */
public final class PlayerViewBinder implements ClickHandler {
    public final PlayerView playerView;
    public final int kind;

    public PlayerViewBinder(PlayerView playerView, int kind) {
        this.playerView = playerView;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object context) {
        // Android throws IllegalStateException when a view that still has a parent is added
        // elsewhere, so the old parent lets it go first; a view with no parent is returned
        // unchanged.
        if (playerView.getParent() instanceof ViewGroup) {
            ((ViewGroup) playerView.getParent()).removeView(playerView);
        }
        return playerView;
    }
}
