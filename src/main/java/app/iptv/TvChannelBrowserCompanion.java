package app.iptv;

/**
 * TvChannelBrowser's companion object; it has no members.
 */
public final class TvChannelBrowserCompanion {
}
