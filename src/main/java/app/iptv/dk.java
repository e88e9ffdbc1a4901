package app.iptv;

import androidx.compose.runtime.Composer;

/**
 * The runtime's Composer as the lazy item lambdas receive it (ComposeHost, and so ik and ComposerImpl, is one).
 */
public interface dk extends Composer {
}
