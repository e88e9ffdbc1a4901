/*
 * Adds no members. The constructor hands the Composer straight up to ComposerImpl, and
 * ComposerState extends this class.
 */
package app.iptv;

import androidx.compose.runtime.Composer;

/**
 * The runtime's Composer as the live TV screen's composables take it: the same wrapper as ComposerImpl (ComposeHost.of
 * makes a ComposerState, so that a cast to any of the names holds).
 */
public class ComposerBase extends ComposerImpl {
    public ComposerBase(Composer composer) {
        super(composer);
    }
}
