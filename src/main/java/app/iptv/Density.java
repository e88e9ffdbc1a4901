package app.iptv;

/**
 * A CompositionLocalMap as the radio screen holds it (LocalMap is the one that stands for it).
 */
public interface Density {
}
