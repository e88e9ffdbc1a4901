/*
 * Captures the arguments of a composable call so it can be run again later with a fresh composer.
 * invoke rebuilds the change flags from the stored mask and forwards every stored value, together
 * with the composer and the stored defaults, to V00.b.
 */
package app.iptv;

import com.zaldetra.iptv.data.model.MediaItem;
import kotlin.Unit;

public final class ComposeCallback implements SuspendFunction2 {
    public final MediaItem mediaItem;
    public final ValueProvider primaryAction;
    public final ValueProvider secondaryAction;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final int changed;
    public final int defaults;

    public ComposeCallback(MediaItem mediaItem, ValueProvider primaryAction, ValueProvider secondaryAction, boolean z, boolean z2, int i, int i2) {
        this.mediaItem = mediaItem;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.primaryFlag = z;
        this.secondaryFlag = z2;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeHost composer = (ComposeHost) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the stored mask before updating, so a changed value of 4 enters
        // updateFlags as 5.
        int updatedFlags = ChangedFlagsUtil.updateFlags(this.changed | 1);
        V00.b(this.mediaItem, this.primaryAction, this.secondaryAction, this.primaryFlag, this.secondaryFlag, composer, updatedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
