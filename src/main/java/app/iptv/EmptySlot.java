package app.iptv;

/**
 * Composer.Empty as the player screen holds it (EmptyMarker.empty is the one that stands for it).
 */
public interface EmptySlot {
}
