/*
 * Holds a float, a long and flags. When invoked, it redraws DisclaimerScreenKt.ProgressBar with
 * them and the given host.
 */
package app.iptv;

import kotlin.Unit;

public final class ComposableInvoker implements BinaryFunction {
    public final float floatArg;
    public final long longArg;
    public final int flags;

    public ComposableInvoker(float floatArg, long longArg, int flags) {
        this.floatArg = floatArg;
        this.longArg = longArg;
        this.flags = flags;
    }

    /**
     * Re-runs the progress bar with the host and updated change flags.
     */
    @Override
    public final Object invoke(Object composable, Object changed) {
        ComposeHost host = (ComposeHost) composable;
        ((Integer) changed).intValue();
        // Bit 1 is always set before the flags go through updateChangedFlags.
        int changed_ = this.flags | 1;
        int updatedFlags = ChangedFlagsUtil.updateChangedFlags(changed_);
        DisclaimerScreenKt.ProgressBar(this.floatArg, this.longArg, host, updatedFlags);
        Unit u = UnitValue.INSTANCE;

        return u;
    }
}
