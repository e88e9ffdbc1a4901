/*
 * Each method forwards its arguments unchanged and in the same order to one ComposeRuntime method,
 * so any change in behaviour belongs in that class rather than here.
 */
package app.iptv;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** The inlined Layout steps under the names ScreenContentLambda calls (ComposeRuntime writes them out). */
public final class ComposeBlocks {
    private ComposeBlocks() {
    }

    // ComposeRuntime.updateHash: the node's compositeKeyHash
    public static void setKeyHash(int hash, Composer composer, int value, Function2 block) { ComposeRuntime.updateHash(hash, composer, value, block); }

    // ComposeRuntime.startContent: the materialized modifier, then the content's group
    public static void beginContent(int changed, Kj content, ComposeLambda updater, Composer composer, int key) { ComposeRuntime.startContent(changed, content, updater, composer, key); }

    // ComposeRuntime.endNode: group, node, group, group
    public static void endNodes(ik composer, boolean first, boolean second, boolean third, boolean fourth) { ComposeRuntime.endNode(composer, first, second, third, fourth); }
}
