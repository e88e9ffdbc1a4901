/*
 * Wraps a two-argument node setter so it can be passed as a NodeSetter. invoke forwards the node
 * and the value to it and returns the block's result.
 */
package app.iptv;

import kotlin.jvm.functions.Function2;

/**
 * A node setter (ComposeUiNode.Set*) as the screens hold it: forwards to it.
 */
public final class NodeUpdate implements NodeSetter, t5 {
    private final Function2 block;

    public NodeUpdate(Function2 block) {
        this.block = block;
    }

    // ComposeUiNode.Set*.invoke
    @Override public Object invoke(Object node, Object value) { return block.invoke(node, value); }
}
