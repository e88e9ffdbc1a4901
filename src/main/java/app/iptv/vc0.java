/*
 * Builds OkHttp requests in steps. g changes the wrapped builder and returns this object so calls
 * can be chained.
 */
package app.iptv;

import okhttp3.Request;

/** Wraps okhttp3.Request.Builder: g(url) is url(url), b() is build(). */
public final class vc0 {
    public final Request.Builder builder;

    public vc0(Request.Builder builder) {
        this.builder = builder;
    }

    public vc0 g(String url) {
        // OkHttp throws IllegalArgumentException here if the URL text doesn't parse.
        builder.url(url);
        return this;
    }

    public wc0 b() {
        return new wc0(builder.build());
    }
}
