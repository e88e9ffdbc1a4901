/*
 * createLazy runs the initializer once, on first access, in the default synchronized mode, so
 * concurrent first reads see one value. closeWithCause closes the resource and attaches any
 * failure during close to cause as suppressed.
 */
package app.iptv;

import java.io.Closeable;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;

/**
 * Standard-library helpers under another name; each forwards to the Kotlin call named.
 */
public final class StdHelpers {
    private StdHelpers() {
    }

    // LazyKt.lazy
    public static <T> Lazy<T> createLazy(Function0<? extends T> initializer) { return LazyKt.lazy(initializer); }

    // CloseableKt.closeFinally (the end of use {})
    public static void closeWithCause(Closeable closeable, Throwable cause) { CloseableKt.closeFinally(closeable, cause); }
}
