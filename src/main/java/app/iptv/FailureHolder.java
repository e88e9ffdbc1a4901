/*
 * Wraps a non-null Throwable as a failure result; FAILURE is a shared instance with a fixed
 * message.
 */
package app.iptv;

import java.util.Objects;

public final class FailureHolder {
    public static final FailureHolder FAILURE = new FailureHolder(new FailureException("Failure occurred while trying to finish a future.", 0));
    public final Throwable cause;

    public FailureHolder(Throwable cause) {
        Objects.requireNonNull(cause);
        this.cause = cause;
    }
}
