/*
 * Gives the composer's operations the short names that screens call, each forwarding to the
 * same-named operation inherited from ComposeHost. A few adapt types on the way: v wraps the
 * restart scope in a BlockListener or returns null, n wraps the local map in a LocalMap, and M
 * maps the runtime's empty marker to ComposerEmpty.EMPTY so callers compare against one sentinel.
 * k lets a LocalKey read itself through this composer, unwraps a ProviderKey to its local, and
 * otherwise casts to CompositionLocal. r closes either a node or a replaceable group, so callers
 * must pass the isNode that matches the start they made.
 */
package app.iptv;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;

import kotlin.jvm.functions.Function0;

/**
 * The runtime's ComposerImpl under its short name: each member forwards in one line to the Composer method the
 * decompiled screens call it for (see ComposeHost for the wrapper itself).
 */
public class ik extends ComposeHost {
    /**
     * Every forwarded call acts on this composer, so starts and ends made through an ik must pair
     * up on it in nested order, as Compose requires of its groups.
     */
    public ik(Composer composer) {
        super(composer);
    }

    // Composer.startRestartGroup
    public final void Y(int key) { startRestartGroup(key); }

    // Composer.endRestartGroup, its scope as the screens hold it (null when there is none)
    public final BlockListener v() { ScopeUpdateScope scope = endRestartGroup(); return scope == null ? null : new BlockListener(scope); }

    // Composer.endReplaceableGroup
    public final void u() { endReplaceableGroup(); }

    // Composer.endNode
    public final void t() { endNode(); }

    // Composer.getInserting
    public final boolean D() { return getInserting(); }

    // Composer.getCurrentCompositionLocalMap (as n)
    public final LocalMap A() { return n(); }

    // Composer.changed(long)
    public final boolean e(long value) { return changed(value); }

    // Composer.changed(float)
    public final boolean c(float value) { return changed(value); }

    // Composer.changed(boolean)
    public final boolean g(boolean value) { return changed(value); }

    // Composer.getSkipping
    public final boolean E() { return getSkipping(); }

    // Composer.getSkipping, under the name other screens use
    public final boolean isSkipping() { return getSkipping(); }

    // Composer.getCurrentCompositionLocalMap, under the name other screens use
    public final LocalMap currentCompositionLocalScope() { return n(); }

    // Composer.skipToGroupEnd
    public final void R() { skipToGroupEnd(); }

    // Composer.startReplaceableGroup
    public final void X(int key) { startReplaceableGroup(key); }

    // ComposerImpl.end(isNode): Composer.endNode for a node, else Composer.endReplaceableGroup
    public final void r(boolean isNode) { if (isNode) endNode(); else endReplaceableGroup(); }

    // Composer.rememberedValue, with Composer.Empty as ComposerEmpty.EMPTY
    public final Object M() { Object value = rememberedValue(); return value == Composer.Companion.getEmpty() ? ComposerEmpty.EMPTY : value; }

    // Composer.updateRememberedValue
    public final void i0(Object value) { updateRememberedValue(value); }

    // Composer.changed(Object)
    public final boolean h(Object value) { return changed(value); }

    // Composer.changedInstance
    public final boolean f(Object value) { return changedInstance(value); }

    // Composer.changed(int)
    public final boolean d(int value) { return changed(value); }

    // Composer.startReusableNode
    public final void a0() { startReusableNode(); }

    // Composer.createNode
    public final void m(Function0 factory) { createNode(factory); }

    // Composer.useNode
    public final void l0() { useNode(); }

    // Composer.getCurrentCompositionLocalMap
    public final LocalMap n() { return new LocalMap(getCurrentCompositionLocalMap()); }

    // Composer.consume
    public final Object k(Object local) { return local instanceof LocalKey ? ((LocalKey) local).read(this) : consume(local instanceof ProviderKey ? ((ProviderKey) local).local : (CompositionLocal) local); }
}
