/*
 * Static holder for the parental unlock deadline, plus two Java-callable forwards to the runtime's
 * changed-flags update that do the same thing under different names.
 */
package app.iptv;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Holds the parental unlock: locked content stays open until unlockUntil (wall-clock ms), which
 * PinVerifyJob sets after a correct PIN. Also the runtime's changed-flags step the restart lambdas
 * call (in Java: the runtime's function is internal to Kotlin callers).
 */
public final class ChangedFlagsUtil {
    /**
     * No instances; everything here is static.
     */
    private ChangedFlagsUtil() {
    }

    /**
     * volatile makes a write from another thread visible to readers at once. Starting at 0, the
     * deadline is already past for any current time.
     */
    public static volatile long unlockUntil = 0L;

    // RecomposeScopeImplKt.updateChangedFlags
    public static int updateChangedFlags(int flags) { return RecomposeScopeImplKt.updateChangedFlags(flags); }

    // RecomposeScopeImplKt.updateChangedFlags, as ComposeCallback names it
    public static int updateFlags(int flags) { return RecomposeScopeImplKt.updateChangedFlags(flags); }
}
