/*
 * A one-argument callback that ignores the view passed to it and returns Unit, so each update pass
 * leaves the player view untouched, whatever its kind.
 */
package app.iptv;

import kotlin.Unit;

/**
 * An AndroidView's update step for the live TV screen's player views: nothing to update, the view is bound to the
 * player elsewhere. kind is the tag the screen gives it (21, 22, 24).
 */
public final class ViewUpdate implements ClickHandler {
    public final int kind;

    public ViewUpdate(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        return Unit.INSTANCE;
    }
}
