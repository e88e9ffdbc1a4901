/*
 * Exposes Dispatchers.IO under three names. io, background and fallback are the same dispatcher,
 * so work sent to any of them runs on the same shared IO pool.
 */
package app.iptv;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The coroutine dispatchers under other names.
 */
public final class DispatcherSet {
    private DispatcherSet() {
    }

    // Dispatchers.IO
    public static final CoroutineDispatcher io = Dispatchers.getIO();

    // Dispatchers.IO
    public static final CoroutineDispatcher background = Dispatchers.getIO();

    // Dispatchers.IO (where an executor refuses a task, it runs there instead)
    public static final CoroutineDispatcher fallback = Dispatchers.getIO();
}
