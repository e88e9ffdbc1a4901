/*
 * Empty marker interface; it declares no methods.
 */
package app.iptv;

public interface EmptyMarker3 {
}
