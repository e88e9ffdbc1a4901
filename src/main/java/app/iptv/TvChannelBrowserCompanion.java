package app.iptv;

/** TvChannelBrowser's companion object; it holds no members. */
public final class TvChannelBrowserCompanion {
}
