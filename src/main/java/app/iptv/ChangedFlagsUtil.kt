package app.iptv

/**
 * Holds the parental unlock: locked content stays open until [unlockUntil] (wall-clock ms), which
 * PinVerifyJob sets after a correct PIN.
 */
object ChangedFlagsUtil {
    @JvmField
    @Volatile
    var unlockUntil: Long = 0L
}
