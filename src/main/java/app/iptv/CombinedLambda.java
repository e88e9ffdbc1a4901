/*
 * Runs a menu entry's steps in a fixed order on each press.
 */
package app.iptv;

/**
 * The player menu's entries: each closes the menu, then kind 0 leaves the player (action is the screen's back) and
 * kind 1 plays the item again from the start (PlayerViewModel.playFromStart) before the screen's action.
 */
public final class CombinedLambda implements ValueProvider {
    public final PlayerViewModel viewModel;
    public final MutableState2 menu;
    public final ValueProvider action;
    public final int kind;

    public CombinedLambda(PlayerViewModel viewModel, MutableState2 menu, ValueProvider action, int kind) {
        this.viewModel = viewModel;
        this.menu = menu;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The menu is closed first, so it is shut even when playFromStart or action throws.
        menu.setValue(Boolean.FALSE);
        // Only kind 1 restarts playback; any other kind just closes the menu and runs action.
        if (kind == 1) {
            viewModel.playFromStart();
        }
        action.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
