/*
 * Stores the arguments of one UpdateScreen.UpdateButton call and replays it when invoked with a dk
 * composer, then returns Unit.
 */
package app.iptv;

import kotlin.Unit;

public final class RenderAction implements SuspendFunction2 {
    public final int $height;
    public final int $width;
    public final ValueProvider exit;
    public final gA onButtonCreated;
    public final String state;
    public final me width;

    /**
     * Fields follow argument position, not names: title goes to state, $changed to $width and
     * $default to $height.
     */
    public RenderAction(String title, ValueProvider onItemAppeared, gA getName, me isDrawVisible, int $changed, int $default) {
        this.state = title;
        this.exit = onItemAppeared;
        this.onButtonCreated = getName;
        this.width = isDrawVisible;
        this.$width = $changed;
        this.$height = $default;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        dk composer = (dk)composerArg;
        ((Number)changedArg).intValue();
        // The changed mask is read from $width and ORed with 1, while $height is passed on
        // unchanged as the defaults mask.
        int flags = ChangedFlagsUtil.updateChangedFlags(this.$width | 1);
        String title = this.state;
        ValueProvider exit = this.exit;
        gA onButtonCreated = this.onButtonCreated;
        me width = this.width;
        int defaults = this.$height;
        UpdateScreen.UpdateButton(title, exit, onButtonCreated, width, composer, flags, defaults);
        return Unit.INSTANCE;
    }
}
