/*
 * Adapts OkHttp's chain to the wrapper types: i holds the request, wrapped once at construction,
 * and f proceeds with a wrapped request and wraps the response.
 */
package app.iptv;

import java.io.IOException;

import okhttp3.Interceptor;

/** Wraps okhttp3.Interceptor.Chain: i is request(), f(request) is proceed(request). */
public final class bM {
    public final Interceptor.Chain chain;
    public final wc0 i;

    public bM(Interceptor.Chain chain) {
        this.chain = chain;
        this.i = new wc0(chain.request());
    }

    public Vc0 f(wc0 request) {
        try {
            return new Vc0(chain.proceed(request.request));
        } catch (IOException e) {
            // The unchecked cast lets the IOException leave f, which declares none, without being
            // wrapped.
            throw bM.<RuntimeException>rethrow(e);
        }
    }

    // Rethrows the IOException unchanged: OkHttp expects it from the interceptor.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
