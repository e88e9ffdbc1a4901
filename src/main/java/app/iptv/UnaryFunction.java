package app.iptv;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument function: kotlin.jvm.functions.Function1 under another name, so it can be handed to Kotlin code.
 */
public interface UnaryFunction extends Function1<Object, Object> {
}
