/*
 * Gives Java screens BoxScope's align through the single instance a, wrapping BoxScopeInstance's
 * result in a ComposeModifier.
 */
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.iptv.ComposeModifier;

/** BoxScope (the one a Box hands its content, BoxScopeInstance) under the obfuscated name some screens use. */
public final class b {
    /** The scope itself, as the screens read it. */
    public static final b a = new b();

    /**
     * Private, so the static field a is the only instance.
     */
    private b() {
    }

    // BoxScope.align
    public ComposeModifier a(Modifier modifier, Alignment alignment) { return new ComposeModifier(BoxScopeInstance.INSTANCE.align(modifier, alignment)); }
}
