/*
 * Empty abstract base type that declares no fields or methods of its own.
 */
package app.iptv;

public abstract class BaseMarker2 {
}
