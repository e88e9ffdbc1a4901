/*
 * Adds no members of its own; its constructor hands the composer straight to UiComposerImpl.
 */
package app.iptv;

import androidx.compose.runtime.Composer;

/** The composer under the name ScreenContentLambda casts to first; ComposeContextImpl carries its members. */
public class ComposeContext extends UiComposerImpl {
    public ComposeContext(Composer composer) {
        super(composer);
    }
}
