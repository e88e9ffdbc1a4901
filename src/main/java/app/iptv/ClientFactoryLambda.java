/*
 * Creates an OkHttpClient with OkHttp's default settings.
 */
package app.iptv;

import okhttp3.OkHttpClient;

/**
 * Builds an HTTP client on first use. Kind 1: the client of the DNS-over-HTTPS queries, a plain OkHttp client on
 * the system resolver (it can't resolve its providers through ConnectionSpecs itself).
 */
public final class ClientFactoryLambda implements ValueProvider {
    public final int kind;

    public ClientFactoryLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Every invoke builds a new client with its own connection pool and dispatcher, so any
        // caching rests with the caller.
        return new OkHttpClient();
    }
}
