package app.iptv;

import kotlin.jvm.functions.Function0;

/**
 * A node factory (ComposeUiNode.Constructor) as the screens hold it: the Function0 Composer.createNode takes
 * (NodeCreator is the one that stands for it).
 */
public interface NodeFactory extends Function0<Object> {
}
