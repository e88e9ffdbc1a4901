/*
 * Re-exposes the UI node constructor and its three setters from ComposeNodeSetters as static
 * fields, and adds a for callers that fetch the constructor by call; each field holds the same
 * object that ComposeNodeSetters holds.
 */
package app.iptv;

/**
 * ComposeUiNode.Companion's node constructor and setters under another short name (ComposeNodeSetters holds them).
 */
public final class Xj {
    // ComposeUiNode.Constructor
    public static final NodeCreator b = ComposeNodeSetters.CONSTRUCTOR;
    // ComposeUiNode.SetResolvedCompositionLocals
    public static final NodeUpdate d = ComposeNodeSetters.SET_LOCALS;
    // ComposeUiNode.SetMeasurePolicy
    public static final NodeUpdate e = ComposeNodeSetters.SET_POLICY;
    // ComposeUiNode.SetCompositeKeyHash
    public static final NodeUpdate f = ComposeNodeSetters.SET_HASH;

    // ComposeUiNode.Constructor, as a call
    public static NodeCreator a() { return b; }

    private Xj() {
    }
}
