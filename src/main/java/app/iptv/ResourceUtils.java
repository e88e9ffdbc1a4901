/*
 * Ends a use block by closing the Closeable through CloseableKt.closeFinally. With a non-null
 * cause, a failure while closing is added to it as suppressed rather than thrown.
 */
package app.iptv;

import java.io.Closeable;
import kotlin.io.CloseableKt;

/**
 * The end of use {} under another name.
 */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    // CloseableKt.closeFinally
    public static void closeFinally(Closeable closeable, Throwable cause) { CloseableKt.closeFinally(closeable, cause); }
}
