/*
 * OkHttp calls intercept, which wraps the chain, runs a, and returns the Response held by a's
 * result.
 */
package app.iptv;

import okhttp3.Interceptor;
import okhttp3.Response;

/** okhttp3.Interceptor under its short name: a(chain) is intercept(chain), on the wrappers below. */
public interface XH extends Interceptor {
    Vc0 a(bM chain);

    @Override
    default Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        return a(new bM(chain)).response;
    }
}
