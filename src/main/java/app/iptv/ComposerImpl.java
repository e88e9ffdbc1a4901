package app.iptv;

import androidx.compose.runtime.Composer;

/**
 * The runtime's ComposerImpl under the name some screens use: the same wrapper as ik (ComposeHost.of makes this
 * one, so that a cast to either name holds).
 */
public class ComposerImpl extends UiComposer {
    public ComposerImpl(Composer composer) {
        super(composer);
    }
}
