package app.iptv;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

/**
 * The runtime's ComposerImpl under the name the live TV screen casts to: each member forwards in one line to the
 * Composer method the screen calls it for. ComposeHost.of makes this one, the last of the chain.
 */
public class ComposerState extends ComposerBase {
    public ComposerState(Composer composer) {
        super(composer);
    }

    // Composer.getSkipping
    public final boolean isSkipping() { return getSkipping(); }

    // Composer.getInserting
    public final boolean isInserting() { return getInserting(); }

    // Composer.getDefaultsInvalid
    public final boolean isDefaultsInvalid() { return getDefaultsInvalid(); }

    // ComposerImpl.end(isNode): Composer.endNode for a node, else Composer.endReplaceableGroup
    public final void endGroup(boolean isNode) { r(isNode); }

    // Composer.getCurrentCompositionLocalMap
    public final LocalMap currentLocalMap() { return n(); }

    // Composer.getCurrentCompositionLocalMap
    public final LocalMap localMap() { return n(); }

    // Composer.consume, for a local the screen holds as a LocalKey
    public final Object consume(LocalKey key) { return key.read(this); }

    // Composer.endRestartGroup, its scope as the screen holds it (null when there is none)
    @Override public RestartScope endRestartGroup() { ScopeUpdateScope scope = super.endRestartGroup(); return scope == null ? null : new RestartScope(scope); }
}
