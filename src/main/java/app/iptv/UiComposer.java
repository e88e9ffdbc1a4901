/*
 * Adds, on top of ik, the few group and local calls the episode menu makes under its own names.
 * Each one forwards in one step to a member ik already has. consume defers to the LocalKey, so
 * reading a local follows that key's own rule.
 */
package app.iptv;

import androidx.compose.runtime.Composer;

/**
 * The runtime's ComposerImpl under the name the episode menu uses: the same wrapper as ik (ComposerImpl extends it,
 * so that a cast to either name holds), with the members that screen calls by other names.
 */
public class UiComposer extends ik {
    public UiComposer(Composer composer) {
        super(composer);
    }

    // Composer.startReplaceableGroup
    public final void startGroup(int key) { startReplaceableGroup(key); }

    // ComposerImpl.end(isNode): Composer.endNode for a node, else Composer.endReplaceableGroup
    public final void endReplaceableGroup(boolean isNode) { r(isNode); }

    // Composer.getCurrentCompositionLocalMap
    public final LocalMap currentLocalScope() { return n(); }

    // Composer.consume of a local as the screens hold it (LocalKey.read)
    public Object consume(LocalKey key) { return key.read(this); }
}
