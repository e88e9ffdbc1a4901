/*
 * Composes the selection bar only while the controls are shown, with the title state's int as the
 * selected index.
 */
package app.iptv;

import androidx.compose.runtime.Composer;

/**
 * The compact player's bar (PlayerScaffold's slot): while the controls show, the selection bar over the panel's
 * handler, at the selected entry.
 */
public final class PlayerHeader implements PB {
    public final boolean showControls;
    public final ClickHandler handler;
    public final StateValue title;

    public PlayerHeader(boolean showControls, ClickHandler handler, StateValue title) {
        this.showControls = showControls;
        this.handler = handler;
        this.title = title;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer host = (Composer) composer;
        // Distinct group keys keep Compose's slots for the bar apart from the empty branch.
        host.startReplaceableGroup(showControls ? 1 : 2);
        if (showControls) {
            // title must be an IntStateImpl. Its int is the filled entry, and taps go to handler
            // with the entry's index.
            SelectionBar.show(ModifierCompanion.INSTANCE, ((IntStateImpl) title).getIntValue(), handler, null, host, 0);
        }
        host.endReplaceableGroup();
        return kotlin.Unit.INSTANCE;
    }
}
