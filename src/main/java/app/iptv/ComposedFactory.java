package app.iptv;

import kotlin.jvm.functions.Function3;

/** A Modifier.composed factory (modifier, composer, changed) -> modifier: Function3 under another name. */
public interface ComposedFactory extends Function3<Object, Object, Object, Object> {
}
