/*
 * Unchecked exception that offers constructors for a message, a cause, or both. The int
 * constructor ignores its value.
 */
package app.iptv;

public final class AppException extends RuntimeException {
    public AppException() {
    }

    public AppException(int i) {
    }

    public AppException(String str) {
        super(str);
    }

    public AppException(String str, Throwable th) {
        super(str, th);
    }

    public AppException(Throwable th) {
        super(th);
    }
}
