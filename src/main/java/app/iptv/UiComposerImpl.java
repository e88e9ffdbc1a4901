/*
 * Adds no members of its own: everything comes from ComposerState, and the constructor only hands
 * the runtime Composer up that chain.
 */
package app.iptv;

import androidx.compose.runtime.Composer;

/**
 * The runtime's ComposerImpl under the name the profile options card casts to: ComposeHost.of makes this one, the
 * last of the chain (it takes isSkipping from ComposerState). Each member forwards in one line to the Composer method
 * the card calls it for.
 */
public class UiComposerImpl extends ComposerState {
    public UiComposerImpl(Composer composer) {
        super(composer);
    }
}
