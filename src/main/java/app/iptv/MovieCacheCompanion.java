package app.iptv;

/**
 * MovieCache's companion object; it has no members.
 */
public final class MovieCacheCompanion {
}
