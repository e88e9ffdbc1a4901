package app.iptv;

/**
 * Empty marker type.
 */
public final class EmptyMarker {
}
