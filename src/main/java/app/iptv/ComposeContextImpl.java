/*
 * The concrete type ComposeHost.of creates and reuses: an instance passed back in is returned as
 * is rather than wrapped again.
 */
package app.iptv;

import androidx.compose.runtime.Composer;

/**
 * The composer as ScreenContentLambda holds it, the last of the chain (what ComposeHost.of makes): the runtime's
 * member names, and ComposerImpl's currentLocalValues.
 */
public class ComposeContextImpl extends ComposeContext {
    public ComposeContextImpl(Composer composer) {
        super(composer);
    }
}
