/*
 * Wraps a call to RadioScreenKt.AnimatedBar as a two-argument function, storing the bar index,
 * active flag and changed flags so the same call can be run again with a composer.
 */
package app.iptv;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProfileEditorContent implements Function2 {
    public final int barIndex;
    public final boolean active;
    public final int changedFlags;

    public ProfileEditorContent(int barIndex, boolean active, int changedFlags) {
        this.barIndex = barIndex;
        this.active = active;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();

        // The stored flags get their lowest bit set before updateChangedFlags; the second invoke
        // argument is read but not used.
        RadioScreenKt.AnimatedBar(barIndex, active, composer, ChangedFlagsUtil.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
