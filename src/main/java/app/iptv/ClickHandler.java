package app.iptv;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument callback: kotlin.jvm.functions.Function1 under another name, so it can be handed to Kotlin code.
 */
public interface ClickHandler extends Function1<Object, Object>, UnaryFunction {
}
