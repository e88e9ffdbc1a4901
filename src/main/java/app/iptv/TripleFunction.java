package app.iptv;

import kotlin.jvm.functions.Function3;

/**
 * A three-argument function: kotlin.jvm.functions.Function3 under another name, so it can be handed to Kotlin code.
 */
public interface TripleFunction extends Function3<Object, Object, Object, Object> {
}
