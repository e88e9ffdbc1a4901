package app.iptv;

import kotlin.jvm.functions.Function2;

/**
 * A two-argument function: kotlin.jvm.functions.Function2 under another name, so it can be handed to Kotlin code.
 */
public interface BinaryFunction extends Function2<Object, Object, Object> {
}
