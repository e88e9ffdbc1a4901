package app.iptv;

import kotlin.jvm.functions.Function1;

/**
 * kotlin.jvm.functions.Function1 under its short name.
 */
public interface LB extends Function1<Object, Object> {
}
