package app.iptv;

/**
 * A CompositionLocalMap as some screens hold it (LocalMap is the one that stands for it).
 */
public interface CurrentValues {
}
