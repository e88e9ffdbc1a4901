/*
 * Wraps one call to ComposeFunctions.panel as a two-argument invoke. The panel's content, padding,
 * spacing, modifier, header and footer are captured at construction and replayed on each call with
 * the ComposeHost passed in.
 */
package app.iptv;

public final class ComposeLambda2 implements SuspendFunction2 {
    public final ValueProvider content;
    public final float padding;
    public final float spacing;
    public final ComposeModifier shape;
    public final ValueProvider header;
    public final ValueProvider footer;
    public final int flags;

    public ComposeLambda2(ValueProvider valueProvider, float padding, float spacing, ComposeModifier composeModifier, ValueProvider valueProvider2, ValueProvider valueProvider3, int flags) {
        this.content = valueProvider;
        this.padding = padding;
        this.spacing = spacing;
        this.shape = composeModifier;
        this.header = valueProvider2;
        this.footer = valueProvider3;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        ComposeHost composeHost = (ComposeHost) obj;
        ((Integer) obj1).getClass();
        // Bit 0 is set on the stored flags before updateChangedFlags, identically on every call.
        int changed = ChangedFlagsUtil.updateChangedFlags(this.flags | 1);
        ValueProvider valueProvider = this.header;
        ValueProvider valueProvider2 = this.footer;
        ComposeFunctions.panel(this.content, this.padding, this.spacing, this.shape, valueProvider, valueProvider2, composeHost, changed);
        return UnitValue.INSTANCE;
    }
}
