/*
 * Forwards the steps of an inlined Layout to ComposeRuntime. updateKey writes the composite key
 * hash through a setter block, applyContent runs the modifier materializer and opens the content
 * group, and endNodes closes the open groups and the node with one flag for each. applyContent
 * wraps the updater's composer in the ComposeLambda, not its own composer argument.
 */
package app.iptv;

import androidx.compose.runtime.Composer;

/**
 * The steps the inlined Layout composable leaves in the profile options card, under the names it uses.
 */
public final class NodeSteps {
    private NodeSteps() {
    }

    // Updater.set's body for the composite key hash
    public static void updateKey(int hash, Composer composer, int value, NodeSetter block) { ComposeRuntime.updateHash(hash, composer, value, block); }

    // modifierMaterializerOf(modifier)(SkippableUpdater(composer), composer, changed), then the content group
    public static void applyContent(int changed, Kj content, NodeUpdateScope updater, Composer composer, int key) { ComposeRuntime.startContent(changed, content, new ComposeLambda(updater.composer), composer, key); }

    // closes the groups and node of an inlined Layout, innermost first
    public static void endNodes(ik composer, boolean first, boolean second, boolean third, boolean fourth) { ComposeRuntime.endNode(composer, first, second, third, fourth); }
}
