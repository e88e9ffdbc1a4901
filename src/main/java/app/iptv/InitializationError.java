/*
 * An Error subclass carrying a message and, optionally, a causing throwable.
 */
package app.iptv;

public final class InitializationError extends Error {
   public InitializationError(String message, Throwable cause) {super(message, cause);}
   public InitializationError(String message) {super(message);}

}
