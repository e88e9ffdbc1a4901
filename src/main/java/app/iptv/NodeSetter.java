package app.iptv;

import kotlin.jvm.functions.Function2;

/**
 * A node setter (ComposeUiNode.Set*) as the radio screen holds it: the Function2 Updater.set applies (NodeUpdate is
 * the one that stands for it).
 */
public interface NodeSetter extends Function2<Object, Object, Object> {
}
