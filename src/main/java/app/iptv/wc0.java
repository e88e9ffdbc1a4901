/*
 * Pairs an OkHttp Request with its URL text, which is taken once when the object is made.
 */
package app.iptv;

import okhttp3.Request;

/** Wraps okhttp3.Request: a is its url (a.i the text), b() is newBuilder(). */
public final class wc0 {
    public final Request request;
    public final Url a;

    public wc0(Request request) {
        this.request = request;
        // The request can't change, so a.i always matches the request's URL.
        this.a = new Url(request.url().toString());
    }

    /**
     * Each call returns a fresh builder; edits to it leave this request as it is.
     */
    public vc0 b() {
        return new vc0(request.newBuilder());
    }

    public static final class Url {
        public final String i;

        Url(String url) {
            this.i = url;
        }
    }
}
