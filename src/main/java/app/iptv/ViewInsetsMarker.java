/*
 * Empty ViewMarker implementation with no state or methods of its own.
 */
package app.iptv;

public final class ViewInsetsMarker implements ViewMarker {}
