/*
 * Queries the bundled Conscrypt library: one method tests whether its version is at least 2.1.0,
 * and the other reads a static flag.
 */
package app.iptv;

import org.conscrypt.Conscrypt;

public abstract class ConscryptSupport {
    public static boolean isConscryptAtLeast21() {
        Conscrypt.Version version = Conscrypt.version();
        // For example, 2.0.9 fails, while 2.1.0 and 3.0.0 pass.
        if (version.major() != 2 ? version.major() > 2 : version.minor() != 1 ? version.minor() > 1 : version.patch() >= 0) {
            return true;
        }
        return false;
    }

    public static boolean isFeatureEnabled() {
        return ConscryptCheck.enabled;
    }
}
