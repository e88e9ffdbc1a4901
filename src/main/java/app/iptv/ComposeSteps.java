/*
 * Each member hands its arguments on unchanged. updateHash, invokeContent and endLayout pass them,
 * in the same order, to ComposeRuntime.updateHash, startContent and endNode. concat joins its two
 * strings with +, so a null argument appears as the text "null". fillSize hands the modifier to
 * c.e from androidx.compose.foundation.layout and returns what it gives back.
 */
package app.iptv;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/**
 * The inlined Layout steps (and two small helpers) under the names the live TV screen calls them by.
 */
public final class ComposeSteps {
    /**
     * Only static members, so no instance is ever made.
     */
    private ComposeSteps() {
    }

    // Updater.set's body for the composite key hash (ComposeRuntime.updateHash)
    public static void updateHash(int hash, Composer composer, int value, Function2 block) { ComposeRuntime.updateHash(hash, composer, value, block); }

    // modifierMaterializerOf(modifier)(SkippableUpdater(composer), composer, changed), then the content group (ComposeRuntime.startContent)
    public static void invokeContent(int changed, Kj content, ComposeLambda updater, Composer composer, int key) { ComposeRuntime.startContent(changed, content, updater, composer, key); }

    // closes the groups and node of an inlined Layout (ComposeRuntime.endNode)
    public static void endLayout(ik composer, boolean first, boolean second, boolean third, boolean fourth) { ComposeRuntime.endNode(composer, first, second, third, fourth); }

    // a string template's concatenation
    public static String concat(String first, String second) { return first + second; }

    // Modifier.fillMaxSize()
    public static ComposeModifier fillSize(Modifier modifier) { return androidx.compose.foundation.layout.c.e(modifier); }
}
