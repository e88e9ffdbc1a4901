package app.iptv;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

/**
 * The runtime's ComposerImpl under the name some screens use: the same wrapper as ik (ComposeHost.of makes the last
 * of the chain, so that a cast to any of the names holds). The members below are the ComposerImpl members the
 * profile screens call by their own names, each a forward to the Composer method named.
 */
public class ComposerImpl extends ik {
    public ComposerImpl(Composer composer) {
        super(composer);
    }

    // ComposerImpl.end(isNode): Composer.endNode for a node, else Composer.endReplaceableGroup
    public void endGroup(boolean isNode) { r(isNode); }

    // ComposerImpl.end(isNode), under its own name
    public void end(boolean isNode) { r(isNode); }

    // Composer.changed(boolean)
    public boolean changedBoolean(boolean value) { return changed(value); }

    // Composer.changed(int)
    public boolean changedInt(int value) { return changed(value); }

    // Composer.changed(long)
    public boolean changedLong(long value) { return changed(value); }

    // Composer.getCurrentCompositionLocalMap
    public LocalMap currentLocals() { return n(); }

    // Composer.endRestartGroup, its scope as the profile screens hold it (null when there is none)
    @Override public RecomposeScope endRestartGroup() { ScopeUpdateScope scope = super.endRestartGroup(); return scope == null ? null : new RecomposeScope(scope); }
}
