/*
 * Builds four wrappers once, at class load, around ComposeUiNode.Companion's node constructor and
 * its three node setters, then publishes each one under many alias names. Every alias is a final
 * field, or a method that returns one of these four instances, so callers that use different names
 * still share the same objects and identity comparisons between them hold.
 */
package app.iptv;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * ComposeUiNode.Companion's node constructor and setters under the names the screens use.
 */
public final class ComposeNodeSetters {
    // ComposeUiNode.Constructor
    public static final NodeCreator CONSTRUCTOR = new NodeCreator(ComposeUiNode.Companion.getConstructor());
    // ComposeUiNode.SetMeasurePolicy
    public static final NodeUpdate SET_POLICY = new NodeUpdate(ComposeUiNode.Companion.getSetMeasurePolicy());
    // ComposeUiNode.SetResolvedCompositionLocals
    public static final NodeUpdate SET_LOCALS = new NodeUpdate(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    // ComposeUiNode.SetCompositeKeyHash
    public static final NodeUpdate SET_HASH = new NodeUpdate(ComposeUiNode.Companion.getSetCompositeKeyHash());
    // the same, under the names other screens use
    public static final NodeCreator constructor = CONSTRUCTOR;
    /**
     * b and the other constructor names all refer to CONSTRUCTOR; e is SET_POLICY, d is SET_LOCALS
     * and f is SET_HASH.
     */
    public static final NodeCreator b = CONSTRUCTOR;
    public static final NodeUpdate e = SET_POLICY;
    public static final NodeUpdate d = SET_LOCALS;
    public static final NodeUpdate f = SET_HASH;

    // ComposeUiNode.Constructor
    public static NodeCreator a() { return CONSTRUCTOR; }
    /**
     * setMeasurePolicyBlock and setMeasurePolicy are SET_POLICY; the four locals names are
     * SET_LOCALS; reconcileCompositeKey, setCompositeKeyHash and setKeyHash are SET_HASH.
     */
    public static final NodeUpdate setMeasurePolicyBlock = SET_POLICY;
    public static final NodeUpdate setCompositionLocalBlock = SET_LOCALS;
    public static final NodeUpdate reconcileCompositeKey = SET_HASH;
    public static final NodeUpdate setMeasurePolicy = SET_POLICY;
    public static final NodeUpdate setCompositionLocalMap = SET_LOCALS;
    public static final NodeUpdate setCompositeKeyHash = SET_HASH;
    public static final NodeUpdate setLocalMap = SET_LOCALS;
    public static final NodeUpdate setCompositionLocals = SET_LOCALS;
    public static final NodeUpdate setKeyHash = SET_HASH;
    // the same, under the radio screen's names
    public static final NodeUpdate SET_MEASURE_POLICY = SET_POLICY;
    public static final NodeUpdate SET_LOCAL_VALUES = SET_LOCALS;
    public static final NodeUpdate SET_COMPOSITION_LOCALS = SET_LOCALS;
    public static final NodeUpdate SET_COMPOSITE_KEY_HASH = SET_HASH;
    public static final NodeCreator FACTORY = CONSTRUCTOR;
    public static final NodeCreator factory = CONSTRUCTOR;
    public static final NodeUpdate SET_KEY_HASH = SET_HASH;

    /**
     * Short aliases for the three setters; constructorRef, localsSetter and hashSetter return the
     * same instances.
     */
    public static final NodeUpdate setPolicy = SET_POLICY;
    public static final NodeUpdate setLocals = SET_LOCALS;
    public static final NodeUpdate setHash = SET_HASH;
    // ComposeUiNode.Constructor
    public static NodeCreator constructorRef() { return CONSTRUCTOR; }
    // ComposeUiNode.SetResolvedCompositionLocals
    public static NodeUpdate localsSetter() { return SET_LOCALS; }
    // ComposeUiNode.SetCompositeKeyHash
    public static NodeUpdate hashSetter() { return SET_HASH; }
    private ComposeNodeSetters() {
    }
}
