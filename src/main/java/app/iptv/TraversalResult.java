/*
 * Lists the three ways a traversal may proceed: continue, skip the subtree, or cancel.
 */
package app.iptv;

public enum TraversalResult {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal
}
