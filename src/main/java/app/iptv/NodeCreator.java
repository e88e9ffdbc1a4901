/*
 * Wraps a node-building Function0 so it can be passed wherever a NodeFactory is expected. Each
 * invoke runs the wrapped function and returns the node it built.
 */
package app.iptv;

import kotlin.jvm.functions.Function0;

/**
 * ComposeUiNode.Constructor as the screens hold it (also as a NodeFactory): forwards to it.
 */
public final class NodeCreator implements NodeFactory, rk {
    private final Function0<?> factory;

    public NodeCreator(Function0<?> factory) {
        this.factory = factory;
    }

    // ComposeUiNode.Constructor.invoke
    @Override public Object invoke() { return factory.invoke(); }
}
