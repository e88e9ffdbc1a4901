/*
 * Reads the code and the request once in the constructor, so both fields stay readable after close
 * releases the response.
 */
package app.iptv;

import okhttp3.Response;

/** Wraps okhttp3.Response: i is code(), f is request() (the last one, after redirects), close(). */
public final class Vc0 {
    public final Response response;
    public final int i;
    public final wc0 f;

    public Vc0(Response response) {
        this.response = response;
        this.i = response.code();
        this.f = new wc0(response.request());
    }

    public void close() {
        response.close();
    }
}
