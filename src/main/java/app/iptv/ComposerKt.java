/*
 * updateChangedFlags returns RecomposeScopeImplKt.updateChangedFlags of the same int, unchanged.
 */
package app.iptv;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * The runtime's change-flag helper under the name the restart lambdas call it by.
 */
public final class ComposerKt {
    /**
     * Static helper only.
     */
    private ComposerKt() {
    }

    // RecomposeScopeImplKt.updateChangedFlags
    public static int updateChangedFlags(int flags) { return RecomposeScopeImplKt.updateChangedFlags(flags); }
}
