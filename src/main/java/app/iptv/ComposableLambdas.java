/*
 * Two static names for one call: both hand composer, key and block unchanged to eD0.s and return
 * its Kj, so callers may use either.
 */
package app.iptv;

import androidx.compose.runtime.Composer;

/** rememberComposableLambda under the name the profile editor uses. */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    // rememberComposableLambda(key, true, block)
    public static Kj rememberComposableLambda(Composer composer, int key, Object block) { return eD0.s(composer, key, block); }

    // the same, under the name the player screen uses
    public static Kj remember(Composer composer, int key, Object block) { return eD0.s(composer, key, block); }
}
