/*
 * Static helpers used while building composable content. g opens a replaceable group on composer,
 * reads string resource id inside it and closes the group with same.r. For the end to match the
 * start, same must be that composer and isNode must be false. r, q and t pass their arguments
 * unchanged to ComposeRuntime's hash update, content start and node end, and h joins two strings.
 */
package app.iptv;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * String building helper of compiled Kotlin under its short name (the members DaoOperation calls).
 */
public final class d8 {
    private d8() {
    }

    // stringResource(id) in a replaceable group of its own: startReplaceableGroup(key), stringResource, ik.r(isNode)
    public static String g(ik composer, int key, int id, ik same, boolean isNode) { composer.X(key); String text = StringResources.stringResource(id, composer); same.r(isNode); return text; }

    // the inlined Layout's steps (ComposeRuntime): the key hash's update, the content's start and the closing ends
    public static void r(int hash, Composer composer, int value, Function2 block) { ComposeRuntime.updateHash(hash, composer, value, block); }

    public static void q(int changed, Kj content, ComposeLambda updater, Composer composer, int key) { ComposeRuntime.startContent(changed, content, updater, composer, key); }

    /**
     * Forwards its four flags in their given order to ComposeRuntime.endNode, which decides what
     * each one means.
     */
    public static void t(ik composer, boolean first, boolean second, boolean third, boolean fourth) { ComposeRuntime.endNode(composer, first, second, third, fourth); }

    // first + second, as a Kotlin string template compiles
    public static String h(String first, String second) { return first + second; }
}
