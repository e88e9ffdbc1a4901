package app.iptv;

import kotlin.jvm.functions.Function2;

/**
 * A node setter (ComposeUiNode.Set*) as some screens hold it (NodeUpdate is the one that stands for it).
 */
public interface t5 extends Function2<Object, Object, Object> {
}
