/*
 * Each member forwards to a superclass member under another name. The changed* methods call
 * changed, changedRef calls changedInstance, and the end* methods call r(isNode). The local-map
 * getters all return n(), updateValue calls i0 and nextSlot returns M(). consume hands this
 * composer to key.read, so the key decides how the value is read. endRestartGroup overrides the
 * superclass method: it wraps a non-null ScopeUpdateScope in a new RecomposeScope and passes null
 * through as null. currentLocalMap is left non-final, and ComposerState overrides it.
 */
package app.iptv;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

/**
 * The runtime's ComposerImpl under the name some screens use: the same wrapper as ik (ComposeHost.of makes the last
 * of the chain, so that a cast to any of the names holds). The radio and profile screens call it by the Composer's
 * own member names; the members below are the ones they call under other names.
 */
public class ComposerImpl extends UiComposer {
    /**
     * Passes the Composer up to UiComposer unchanged.
     */
    public ComposerImpl(Composer composer) {
        super(composer);
    }

    // Composer.changed(boolean)
    public final boolean changedBoolean(boolean value) { return changed(value); }

    // Composer.changed(int)
    public final boolean changedInt(int value) { return changed(value); }

    // Composer.changed(long)
    public final boolean changedLong(long value) { return changed(value); }

    // ComposerImpl.end(isNode): Composer.endNode for a node, else Composer.endReplaceableGroup
    public final void endGroup(boolean isNode) { r(isNode); }

    // ComposerImpl.end(isNode), under its own name
    public final void end(boolean isNode) { r(isNode); }

    // Composer.getCurrentCompositionLocalMap
    public final LocalMap currentCompositionLocalMap() { return n(); }

    // Composer.getCurrentCompositionLocalMap, under the name the profile screens use
    public final LocalMap currentLocals() { return n(); }

    // Composer.consume, for a local the screen holds as a LocalKey
    public Object consume(LocalKey key) { return key.read(this); }

    // Composer.endRestartGroup, its scope as the radio, live TV and profile screens hold it (null when there is none)
    @Override public RecomposeScope endRestartGroup() { ScopeUpdateScope scope = super.endRestartGroup(); return scope == null ? null : new RecomposeScope(scope); }

    // Composer.currentCompositionLocalMap, under the name the live category tile calls
    public LocalMap currentLocalMap() { return n(); }

    // Composer.updateRememberedValue, under the name the player screen uses
    public final void updateValue(Object value) { i0(value); }

    // Composer.rememberedValue (Composer.Empty as ComposerEmpty.EMPTY), under the name the player screen uses
    public final Object nextSlot() { return M(); }

    // Composer.getCurrentCompositionLocalMap, under the name the player screen uses
    public final LocalMap currentLocalValues() { return n(); }

    // Composer.changed(boolean), under the name the side rail uses
    public final boolean changedFlag(boolean value) { return changed(value); }

    // ComposerImpl.end(isNode), under the name FocusableModifier uses
    public final void endReplaceGroup(boolean isNode) { r(isNode); }

    // Composer.changedInstance, under the name AnimatedCategoryList uses
    public final boolean changedRef(Object value) { return changedInstance(value); }
}
