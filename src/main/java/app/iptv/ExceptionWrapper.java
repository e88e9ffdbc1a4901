/*
 * Pairs a Throwable with a handled flag kept as a volatile int, 1 or 0, which HANDLED_UPDATER can
 * change atomically across threads.
 */
package app.iptv;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class ExceptionWrapper {
    // The field is looked up by name, so it keeps its exact spelling.
    public static final AtomicIntegerFieldUpdater HANDLED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(
            ExceptionWrapper.class, "_handled$volatile");

    public final Throwable cause;
    private volatile int _handled$volatile;

    public ExceptionWrapper(Throwable cause, boolean handled) {
        super();
        this.cause = cause;
        this._handled$volatile = handled ? 1 : 0;
    }

    @Override
    public final String toString() {
        // Prints the runtime subclass's simple name, so subclasses need not override this method.
        return this.getClass().getSimpleName() + '[' + this.cause + ']';
    }
}
