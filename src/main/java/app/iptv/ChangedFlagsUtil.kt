package app.iptv

/**
 * Holds the parental unlock: locked content stays open until [unlockUntil] (wall-clock ms), which
 * PinVerifyJob sets after a correct PIN.
 */
object ChangedFlagsUtil {
    @JvmField
    @Volatile
    var unlockUntil: Long = 0L

    /** RecomposeScopeImplKt.updateChangedFlags, as the restart lambdas call it under this name */
    @JvmStatic fun updateChangedFlags(flags: Int): Int = ComposeRuntime.updateChangedFlags(flags)
}
