package app.iptv;

/** A restart lambda (composer, changed) as some screens write it: kotlin.jvm.functions.Function2 under another name. */
public interface PB extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
