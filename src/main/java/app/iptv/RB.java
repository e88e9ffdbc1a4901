package app.iptv;

import kotlin.jvm.functions.Function4;

/**
 * kotlin.jvm.functions.Function4 under its short name, with invoke under its short name f.
 */
public interface RB extends Function4<Object, Object, Object, Object, Object> {
    Object f(Object p1, Object p2, Object p3, Object p4);

    // Function4.invoke
    @Override default Object invoke(Object p1, Object p2, Object p3, Object p4) { return f(p1, p2, p3, p4); }
}
