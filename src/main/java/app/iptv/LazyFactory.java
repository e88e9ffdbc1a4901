/*
 * Forwards to Kotlin's synchronized lazy as well, so the initializer runs only on the first read
 * of value.
 */
package app.iptv;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Lazy values under another name.
 */
public final class LazyFactory {
    private LazyFactory() {
    }

    // LazyKt.lazy
    public static <T> Lazy<T> lazyOf(Function0<? extends T> initializer) { return LazyKt.lazy(initializer); }
}
