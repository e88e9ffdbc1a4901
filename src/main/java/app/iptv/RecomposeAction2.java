/*
 * Composable callback that renders content for a label, with kind choosing the renderer: 0 uses
 * FlowOperators.render, 1 uses CoroutineBuildersKt.display, and any other kind uses
 * ErrorStateContent.showError.
 */
package app.iptv;

public final class RecomposeAction2 implements SuspendFunction2 {

    public final String label;
    public final int changedBits;
    public final int kind;

    public RecomposeAction2(String label, int changedBits, int kind) {
        this.label = label;
        this.changedBits = changedBits;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object value) {
        ((Integer) value).intValue();
        // changedBits with bit 0 set goes through updateChangedFlags, and that result is what
        // every renderer receives.
        int flag = ChangedFlagsUtil.updateChangedFlags(changedBits | 1);

        switch (kind) {
            case 0:
                FlowOperators.render(label, (ComposeHost) composer, flag);
                return UnitValue.INSTANCE;
            case 1:
                CoroutineBuildersKt.display(label, (ComposeHost) composer, flag);
                return UnitValue.INSTANCE;
            default:
                ErrorStateContent.showError(label, (ComposeHost) composer, flag);
                return UnitValue.INSTANCE;
        }
    }
}
