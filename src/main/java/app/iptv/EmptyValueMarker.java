package app.iptv;

/**
 * Composer.Empty as some screens hold it (EmptyMarker.empty is the one that stands for it).
 */
public interface EmptyValueMarker {
}
