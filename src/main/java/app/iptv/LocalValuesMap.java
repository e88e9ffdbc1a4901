package app.iptv;

/**
 * A CompositionLocalMap as the player screen holds it (LocalMap is the one that stands for it).
 */
public interface LocalValuesMap {
}
