/*
 * Publishes the shared Compose node constructor and setters under two sets of names, one set for
 * each screen that calls them. Every pair of aliases points at the same ComposeNodeSetters object,
 * so the two names can be used interchangeably.
 */
package app.iptv;

/**
 * ComposeUiNode.Companion's node constructor and setters under the names the profile options card uses.
 */
public final class NodeSetters {
    // ComposeUiNode.Constructor
    public static final NodeCreator constructor = ComposeNodeSetters.CONSTRUCTOR;
    // ComposeUiNode.SetMeasurePolicy
    public static final NodeUpdate setPolicy = ComposeNodeSetters.SET_POLICY;
    // ComposeUiNode.SetResolvedCompositionLocals
    public static final NodeUpdate setLocals = ComposeNodeSetters.SET_LOCALS;
    // ComposeUiNode.SetCompositeKeyHash
    public static final NodeUpdate setKey = ComposeNodeSetters.SET_HASH;

    private NodeSetters() {
    }
    // the same, under the side rail's names
    public static final NodeCreator nodeFactory = ComposeNodeSetters.CONSTRUCTOR;
    /**
     * This is the same object as setPolicy above, so anything that changes one alias must change
     * the other to match.
     */
    public static final NodeUpdate setMeasurePolicy = ComposeNodeSetters.SET_POLICY;
    public static final NodeUpdate setCompositeKeyHash = ComposeNodeSetters.SET_HASH;
}
