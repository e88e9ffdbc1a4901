/*
 * Wraps an OkHttp HttpUrl. newBuilder wraps the HttpUrl builder in a UrlBuilder, and toString
 * gives the URL text.
 */
package app.iptv;

import okhttp3.HttpUrl;

/** okhttp3.HttpUrl under the name ConnectionSpecs uses. */
public final class RequestUrl {
    public final HttpUrl url;

    public RequestUrl(HttpUrl url) {
        this.url = url;
    }

    // HttpUrl.newBuilder
    public UrlBuilder newBuilder() {
        return new UrlBuilder(url.newBuilder());
    }

    @Override
    public String toString() {
        return url.toString();
    }
}
