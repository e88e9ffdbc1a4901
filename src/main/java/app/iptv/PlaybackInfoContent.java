/*
 * Runs a profile edit dialog call again as a two-argument lambda. invoke only checks the integer
 * argument is non-null, adds bit 1 to the changed mask through updateChangedFlags, passes defaults
 * unchanged, and hands info to the dialog as a SaveHandler.
 */
package app.iptv;

public final class PlaybackInfoContent implements PB {
    public final String text;
    public final String secondaryText;
    public final long amount;
    public final ValueProvider onAction;
    public final CardContent info;
    public final int changed;
    public final int defaults;

    public PlaybackInfoContent(String str, String str2, long amount, ValueProvider onAction, CardContent info, int changed, int defaults) {
        this.text = str;
        this.secondaryText = str2;
        this.amount = amount;
        this.onAction = onAction;
        this.info = info;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeHost host = (ComposeHost) obj;
        ((Integer) obj2).getClass();
        int flags = ChangedFlagsUtil.updateChangedFlags(this.changed | 1);
        int i = this.defaults;
        // info must be a SaveHandler at runtime or this cast fails.
        ProfileComposables.profileEditDialog(this.text, this.secondaryText, this.amount, this.onAction, (SaveHandler) this.info, host, flags, i);
        return UnitResult.INSTANCE;
    }
}
