package app.iptv;

import kotlin.jvm.functions.Function2;

/**
 * A two-argument (suspend) lambda: kotlin.jvm.functions.Function2 under another name.
 */
public interface SuspendFunction2 extends Function2<Object, Object, Object> {
}
