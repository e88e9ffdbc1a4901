/*
 * Retries a request inside the OkHttp chain while proceeding throws IOException. It stops early
 * when the call is cancelled and rethrows the last error.
 */
package app.iptv

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/** Sends a request up to [attempts] times while it fails with an I/O error; a cancelled call is not retried. */
class RetryInterceptor(private val attempts: Int) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var lastError: IOException? = null
        // An attempts value below 1 still makes one try: with attempts 0 the range is 1..1.
        for (attempt in 1..attempts.coerceAtLeast(1)) {
            try {
                return chain.proceed(chain.request())
            } catch (e: IOException) {
                lastError = e
                if (chain.call().isCanceled()) break
            }
        }
        // Every path that leaves the loop without returning has set lastError, so the non-null
        // assertion holds.
        throw lastError!!
    }
}
