/*
 * Builds an OkHttp request whose address can come from the url field that ConnectionSpecs sets.
 */
package app.iptv;

import okhttp3.Request;

/** okhttp3.Request.Builder, with the URL as the field ConnectionSpecs assigns. */
public final class RequestBuilder extends Request.Builder {
    public RequestUrl url;

    // Request.Builder.url(url).build()
    @Override
    public Request build() {
        // A set url field overrides any address given through url(). With neither, OkHttp's build
        // throws IllegalStateException.
        if (url != null) url(url.url);
        return super.build();
    }
}
