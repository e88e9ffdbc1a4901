/*
 * Passes restart flags through Compose's updateChangedFlags, giving a restarted composable
 * adjusted change bits.
 */
package app.iptv;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Runtime helpers under the name some restart lambdas use. */
public final class I10 {
    private I10() {
    }

    // RecomposeScopeImplKt.updateChangedFlags
    public static int I(int flags) { return RecomposeScopeImplKt.updateChangedFlags(flags); }
}
