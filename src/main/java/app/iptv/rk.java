package app.iptv;

import kotlin.jvm.functions.Function0;

/**
 * ComposeUiNode.Constructor as some screens hold it (NodeCreator is the one that stands for it).
 */
public interface rk extends Function0<Object> {
}
