package app.iptv;

import kotlin.jvm.functions.Function4;

/**
 * A four-argument function: kotlin.jvm.functions.Function4 under another name, so it can be handed to Kotlin code.
 */
public interface ItemContent extends Function4<Object, Object, Object, Object, Object> {
}
