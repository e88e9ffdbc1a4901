/*
 * Declares an empty abstract base class with no fields or methods.
 */
package app.iptv;

public abstract class AbstractMarker {
}
