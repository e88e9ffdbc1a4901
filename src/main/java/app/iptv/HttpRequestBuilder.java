package app.iptv;

/** okhttp3.Request.Builder under the name its callers use. */
public class HttpRequestBuilder extends okhttp3.Request.Builder {
}
