/*
 * Gives Java callers a static handle on the IO dispatcher.
 */
package app.iptv;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Obfuscated name of kotlinx.coroutines.Dispatchers.
 */
public final class zs {
    /**
     * Static use only; b is read once, at class load.
     */
    private zs() {
    }

    // Dispatchers.IO
    public static final CoroutineDispatcher b = Dispatchers.getIO();
}
