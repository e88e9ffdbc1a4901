/*
 * Holds a deferred call back into a ChannelSource so it can be re-invoked with a composer. Mode 0
 * calls render and any other mode calls renderAlternate, each with the stored receiver and the
 * stored flags.
 */
package app.iptv;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemInvoker extends LambdaBase implements Function2 {
    public final int mode;
    public final ChannelSource target;
    public final Object receiver;
    public final int flagsArg;

    public ItemInvoker(ChannelSource channelSource, Object receiver, int flags, int mode) {
        super(2);
        this.mode = mode;
        this.target = channelSource;
        this.receiver = receiver;
        this.flagsArg = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        ComposeHost composerImpl = (ComposeHost) composerArg;
        ((Number) changedArg).intValue();
        switch (mode) {
            case 0:
                // Bit 1 is always set on the stored flags before they pass through
                // updateChangedFlags.
                int changedFlags = ChangedFlagsUtil.updateChangedFlags(this.flagsArg | 1);
                this.target.render(this.receiver, (ComposeHost) composerImpl, changedFlags);
                return Unit.INSTANCE;
            default:
                int changedFlags2 = ChangedFlagsUtil.updateChangedFlags(this.flagsArg | 1);
                this.target.renderAlternate(this.receiver, (ComposeHost) composerImpl, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
