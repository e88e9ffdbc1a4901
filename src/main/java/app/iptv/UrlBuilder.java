/*
 * Wraps one mutable HttpUrl.Builder. Every method changes it in place and returns this, so a chain
 * of calls acts on a single builder until build wraps the result in a RequestUrl.
 */
package app.iptv;

import okhttp3.HttpUrl;

/** okhttp3.HttpUrl.Builder under the name ConnectionSpecs uses. */
public final class UrlBuilder {
    public HttpUrl.Builder builder;

    public UrlBuilder() {
        this.builder = new HttpUrl.Builder();
    }

    UrlBuilder(HttpUrl.Builder builder) {
        this.builder = builder;
    }

    // HttpUrl.get(input) (throws IllegalArgumentException for a URL it can't parse); the callers pass no base.
    public UrlBuilder parse(RequestUrl base, String input) {
        // Replaces the whole builder and drops any query parameters added before, so parse must
        // come first in a chain.
        this.builder = (base == null ? HttpUrl.get(input) : base.url.resolve(input)).newBuilder();
        return this;
    }

    // HttpUrl.Builder.addQueryParameter
    public UrlBuilder addQueryParameter(String name, String value) {
        builder.addQueryParameter(name, value);
        return this;
    }

    // HttpUrl.Builder.build
    public RequestUrl build() {
        return new RequestUrl(builder.build());
    }
}
