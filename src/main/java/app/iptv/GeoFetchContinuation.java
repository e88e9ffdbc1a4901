/*
 * Runs a coroutine body that looks up network address details by calling up to three web endpoints
 * in sequence and returning the first usable GeoData. Each attempt builds a request from an
 * AddressSettings entry with a built-in default, executes it synchronously on the manager's shared
 * HTTP client, reads the body as text and parses it as JSON. A failed attempt leaves the result
 * null, and that null is what triggers the next attempt. create and invoke let the coroutine
 * machinery make a fresh instance per call carrying the same manager.
 */
package app.iptv;

import android.util.Log;

import org.json.JSONObject;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class GeoFetchContinuation extends SuspendLambdaBase implements SuspendFunction2 {
    public final GeoManager manager;

    public GeoFetchContinuation(GeoManager manager, Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GeoFetchContinuation(this.manager, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GeoFetchContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitResult.INSTANCE);
    }

    // Tries each endpoint in turn and falls back to an empty result when all of them fail.
    @Override
    public final Object invokeSuspend(Object obj) {
        GeoManager manager = this.manager;
        GeoData fallback = null;
        GeoData result;
        try {
            HttpRequestBuilder builder = new HttpRequestBuilder();
            // The endpoint address is looked up in settings, so it can be replaced, with the
            // built-in address as the default.
            builder.url(AddressSettings.get(AddressSettings.GEO_IPWHOIS, "https://ipwho.is/"));
            okhttp3.Request request = builder.build();
            // execute blocks the calling thread until the response arrives; network errors throw
            // and are handled by the catch below.
            okhttp3.Response response = manager.httpClient.newCall(request).execute();
            String text;
            // If reading the body throws, the response is closed with that exception attached and
            // the exception is rethrown to the outer handler.
            try {
                okhttp3.ResponseBody body = response.body();
                // A missing body or null text becomes an empty string, which JSONObject then
                // rejects, so the attempt counts as a failure.
                if (body != null) {
                    text = body.string();
                    if (text == null) {
                        text = "";
                    }
                } else {
                    text = "";
                }
            } catch (Throwable t) {
                ResourceUtils.closeFinally(response, t);
                throw t;
            }
            ResourceUtils.closeFinally(response, null);
            String trimmed = StringExtensions.trim(text).toString();
            JSONObject json = new JSONObject(trimmed);
            // A missing success flag counts as success; only an explicit false makes this attempt
            // fail and moves on to the next endpoint.
            if (!json.optBoolean("success", true)) {
                result = null;
            } else {
                String address = json.optString("", "");
                NullChecks.checkValue(address, "optString(...)");
                String countryCode = json.optString("country_code", "");
                NullChecks.checkValue(countryCode, "optString(...)");
                // Organization comes from a nested connection object; when that object is absent
                // the field is left empty instead of failing the attempt.
                JSONObject connection = json.optJSONObject("connection");
                String organization;
                if (connection == null || (organization = connection.optString("", "")) == null) {
                    organization = "";
                }
                result = new GeoData(address, countryCode, organization);
            }
        } catch (Exception e) {
            Log.w("GeoManager", "GeoData fetch failed [https://ipwho.is/]: " + e.getMessage());
            result = null;
        }
        // The second endpoint runs only when the first gave nothing.
        if (result == null) {
            try {
                HttpRequestBuilder builder = new HttpRequestBuilder();
                builder.url(AddressSettings.get(AddressSettings.GEO_IPAPI, "https://ipapi.co/json/"));
                okhttp3.Request request = builder.build();
                okhttp3.Response response = manager.httpClient.newCall(request).execute();
                String text;
                try {
                    okhttp3.ResponseBody body = response.body();
                    if (body != null) {
                        text = body.string();
                        if (text == null) {
                            text = "";
                        }
                    } else {
                        text = "";
                    }
                } catch (Throwable t) {
                    ResourceUtils.closeFinally(response, t);
                    throw t;
                }
                ResourceUtils.closeFinally(response, null);
                String trimmed = StringExtensions.trim(text).toString();
                // Unlike the first endpoint, no success flag is checked here, and organization is
                // read from a top-level field.
                JSONObject json = new JSONObject(trimmed);
                String address = json.optString("", "");
                NullChecks.checkValue(address, "optString(...)");
                String countryCode = json.optString("country_code", "");
                NullChecks.checkValue(countryCode, "optString(...)");
                String organization = json.optString("org", "");
                NullChecks.checkValue(organization, "optString(...)");
                result = new GeoData(address, countryCode, organization);
            } catch (Exception e) {
                Log.w("GeoManager", "GeoData fetch failed [https://ipapi.co/json/]: " + e.getMessage());
                result = null;
            }
            // The third endpoint runs only when both earlier ones failed.
            if (result == null) {
                try {
                    HttpRequestBuilder builder = new HttpRequestBuilder();
                    builder.url(AddressSettings.get(AddressSettings.GEO_IPIFY, "https://api.ipify.org?format=json"));
                    okhttp3.Request request = builder.build();
                    okhttp3.Response response = manager.httpClient.newCall(request).execute();
                    String text;
                    try {
                        okhttp3.ResponseBody body = response.body();
                        if (body != null) {
                            text = body.string();
                            if (text == null) {
                                text = "";
                            }
                        } else {
                            text = "";
                        }
                    } catch (Throwable t) {
                        ResourceUtils.closeFinally(response, t);
                        throw t;
                    }
                    ResourceUtils.closeFinally(response, null);
                    String trimmed = StringExtensions.trim(text).toString();
                    String address = new JSONObject(trimmed).optString("", "");
                    NullChecks.checkValue(address, "optString(...)");
                    // This endpoint yields only an address, so country code and organization are
                    // empty strings.
                    fallback = new GeoData(address, "", "");
                } catch (Exception e) {
                    Log.w("GeoManager", "GeoData fetch failed [https://api.ipify.org?format=json]: " + e.getMessage());
                }
                // The returned value is never null; for example, a timeout on the first endpoint,
                // a bad body on the second and a success on the third returns the third's address
                // with empty country and organization.
                if (fallback == null) {
                    result = new GeoData("", "", "");
                    Log.w("GeoManager", "All geo endpoints failed");
                } else {
                    result = fallback;
                }
            }
        }
        return result;
    }
}
