/*
 * Conscrypt hostname verifier that hands every check to the platform's default HttpsURLConnection
 * verifier. The default is looked up on each call.
 */
package app.iptv;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import org.conscrypt.ConscryptHostnameVerifier;

public final class DelegatingHostnameVerifier implements ConscryptHostnameVerifier {
    public static final DelegatingHostnameVerifier INSTANCE = new DelegatingHostnameVerifier();

    @Override
    public boolean verify(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
