package app.iptv;

/**
 * Composer.Empty's type as the update screen holds it (EmptyMarker is one).
 */
public interface df {
}
