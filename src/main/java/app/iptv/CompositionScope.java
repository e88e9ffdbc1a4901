package app.iptv;

/**
 * A CompositionLocalMap as the episode menu holds it (LocalMap is the one that stands for it).
 */
public interface CompositionScope {
}
