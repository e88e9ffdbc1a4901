/*
 * An unchecked exception with constructors for a message, a message with a cause, or a cause
 * alone.
 */
package app.iptv;

public final class WrappedException extends RuntimeException {
    public WrappedException(final String message) {
        super(message);
    }

    public WrappedException(final String message, final Throwable cause) {
        super(message, cause);
    }

    public WrappedException(final Throwable cause) {
        super(cause);
    }
}
