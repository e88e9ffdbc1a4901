package app.iptv;

import kotlin.jvm.functions.Function0;

/**
 * A node factory (ComposeUiNode.Constructor) as the live TV screen holds it: the Function0 Composer.createNode takes.
 */
public interface NodeFactory extends Function0<Object> {
}
