/*
 * Holds an optional CancellationException, plus two shared instances that are created only when
 * FutureConfig.ENABLED is false.
 */
package app.iptv;

import java.util.concurrent.CancellationException;

public final class CancellationHolder {
    public static CancellationHolder OFF;
    public static CancellationHolder ON;
    public final CancellationException exception;

    static {
        boolean create;
        if (FutureConfig.ENABLED) {
            create = false;
        } else {
            create = true;
        }
        // With FutureConfig.ENABLED true, OFF and ON stay null, so callers cannot assume they
        // exist.
        if (create) {
            OFF = new CancellationHolder(false, null);
            ON = new CancellationHolder(true, null);
        } else {
            OFF = null;
            ON = null;
        }
    }

    public CancellationHolder(boolean flag, CancellationException exception) {
        this.exception = exception;
    }
}
