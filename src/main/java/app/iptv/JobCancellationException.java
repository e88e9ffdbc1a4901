/*
 * A CancellationException that records the Job2 it came from. Two instances are equal when
 * message, job and cause all match, and hashCode combines the same three. fillInStackTrace
 * installs an empty trace instead of recording the call stack.
 */
package app.iptv;

import java.util.concurrent.CancellationException;

public final class JobCancellationException extends CancellationException {
    public final transient Job2 job;

    public JobCancellationException(String message, Throwable cause, Job2 job) {
        super(message);
        this.job = job;
        // initCause can be called only once, so it is skipped when cause is null.
        if (cause != null) {
            initCause(cause);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            return (obj instanceof JobCancellationException) && Checks.areEqual(((JobCancellationException) obj).getMessage(), getMessage()) && Checks.areEqual(((JobCancellationException) obj).job, this.job) && Checks.areEqual(((JobCancellationException) obj).getCause(), getCause());
        }
        return true;
    }

    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    @Override
    public final int hashCode() {
        String message = getMessage();
        Checks.checkNotNull(message);
        // Example: with job hash 1, message hash 2 and no cause, the result is (1 + 2 * 31) * 31 +
        // 0 = 1953.
        int result = (this.job.hashCode() + message.hashCode() * 31) * 31;
        Throwable cause = getCause();
        return result + (cause != null ? cause.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String string = super.toString();
        return string + "; job=" + this.job;
    }
}
