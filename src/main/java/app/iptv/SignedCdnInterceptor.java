/*
 * Intercepts requests whose URL passes the "/series/" or "/movie/" checks and keeps a signed URL,
 * learned from redirects, for each cache key. a() either passes the request through, reuses a live
 * cache entry, or calls fetchAndCache(). fetchAndCache() sends the original request and stores the
 * final URL, split into base and query, when that URL differs from the request URL and carries a
 * token marker. Entries live in a ConcurrentHashMap shared by all calls on the instance.
 */
package app.iptv;

import android.util.Log;

import java.util.concurrent.ConcurrentHashMap;
import kotlin.Pair;

public final class SignedCdnInterceptor implements XH {
    public static final SeriesUiDefaults Companion = new SeriesUiDefaults();
    private static final String TAG = "SignedCdnCache";
    public final ConcurrentHashMap tokenCache = new ConcurrentHashMap();

    @Override
    public final Vc0 a(bM chain) {
        wc0 rebuiltRequest = (wc0) chain.i;
        String url = rebuiltRequest.a.i;

        if (!qo0.i0(url, "/series/", false) && !qo0.i0(url, "/movie/", false)) {
            return chain.f(rebuiltRequest);
        }

        String cacheKey = qo0.H0(url, "?");
        CachedToken cachedToken = (CachedToken) this.tokenCache.get(cacheKey);

        // A missing or expired entry sends the original request and may refresh the cache.
        if (cachedToken == null || System.currentTimeMillis() >= cachedToken.expiresAt) {
            return fetchAndCache(chain, rebuiltRequest, cacheKey);
        }

        // Reuse the signed URL cached for this path while it is still valid
        String rebuiltRequestUrl = cachedToken.base + cachedToken.query;
        vc0 newRequestBuilder = rebuiltRequest.b();
        newRequestBuilder.g(rebuiltRequestUrl);
        Vc0 newRequest = chain.f(newRequestBuilder.b());

        int responseCode = newRequest.i;
        // These codes drop the entry, close the failed response and retry once with the original
        // request.
        if (responseCode == 401 || responseCode == 403 || responseCode == 404) {
            Log.w(TAG, "⚠️ CDN token expirat (" + responseCode + "), invalidez cache pentru: " + cacheKey);
            this.tokenCache.remove(cacheKey);
            newRequest.close();
            return fetchAndCache(chain, rebuiltRequest, cacheKey);
        }

        qo0.J0(40, cachedToken.base);
        return newRequest;
    }

    public final Vc0 fetchAndCache(bM chain, wc0 request, String cacheKey) {
        Vc0 response = chain.f(request);
        String responseUrl = response.f.a.i;
        String originalUrl = request.a.i;
        // Remember redirects to tokenized URLs so later requests can go straight to them
        if (!responseUrl.equals(originalUrl) && (qo0.i0(responseUrl, "lvtoken=", false) || qo0.i0(responseUrl, "token=", false) || qo0.i0(responseUrl, "/play/vod/", false))) {
            Pair separated;
            // Example: "/play/vod/a?token=t" splits at the '?' into base "/play/vod/a" and query
            // "?token=t", so base plus query rebuilds the URL. With no '?', the query is empty.
            int query = qo0.p0(responseUrl, '?', 0, false, 6);
            if (query >= 0) {
                String path = responseUrl.substring(0, query);
                lI.n(path, "substring(...)");
                String rawQuery = responseUrl.substring(query);
                lI.n(rawQuery, "substring(...)");
                separated = new Pair(path, rawQuery);
            } else {
                separated = new Pair(responseUrl, "");
            }
            String cacheBase = (String) separated.getFirst();
            String cacheQuery = (String) separated.getSecond();

            // Entries expire 240000 ms, four minutes, after they are stored.
            this.tokenCache.put(cacheKey, new CachedToken(System.currentTimeMillis() + 240000L, cacheBase, cacheQuery));

            // Takes the last 30 characters of the key, or the whole key when it is shorter.
            String maskedResponse = cacheKey.substring(cacheKey.length() - (30 > cacheKey.length() ? cacheKey.length() : 30));
            lI.n(maskedResponse, "substring(...)");

            qo0.J0(40, cacheBase);
        }
        return response;
    }
}
