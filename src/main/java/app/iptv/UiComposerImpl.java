package app.iptv;

import androidx.compose.runtime.Composer;

/**
 * The runtime's ComposerImpl under the name the profile options card casts to: ComposeHost.of makes this one, the
 * last of the chain. Each member forwards in one line to the Composer method the card calls it for.
 */
public class UiComposerImpl extends ComposerImpl implements UiComposer {
    public UiComposerImpl(Composer composer) {
        super(composer);
    }

    // Composer.getSkipping
    public final boolean isSkipping() { return getSkipping(); }

    // Composer.startReplaceableGroup
    public final void startGroup(int key) { startReplaceableGroup(key); }
}
