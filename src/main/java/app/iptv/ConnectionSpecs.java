/*
 * Resolves host names for HTTP clients through DNS-over-HTTPS, trying each JSON endpoint in order
 * and falling back to the system resolver when none gives a usable answer. lookup drives the flow:
 * IP literals and localhost go straight to the system, then a five-minute in-memory cache is
 * consulted, then queryDoh fetches A records that parseDohResponse turns into addresses.
 * filterBogons strips private and reserved IPv4 addresses from both DoH and system answers, and a
 * bogon-only reply is treated as tampering. The cache, the lazily built HTTP client and the
 * provider list are static, so every caller shares them.
 */
package app.iptv;

import android.os.Build;
import android.util.Log;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Lazy;

public final class ConnectionSpecs implements DnsResolver {
    public static final ConnectionSpecs instance;
    /** The resolver as SwitchingProvider hands it to its HTTP clients (HttpClientBuilder.connectionSpecs sets it as their Dns). */
    public static final ConnectionSpecs COMPAT;
    /**
     * Maps host name to CachedAddresses holding the filtered list and the time it was stored;
     * concurrent so lookups on several client threads can read and write it without extra locking.
     */
    public static final ConcurrentHashMap cache;
    /**
     * The HTTP client for DoH queries is only built on first use.
     */
    public static final Lazy httpClient;
    /**
     * Endpoints are tried in list order; the list comes from AddressSettings under DOH_PROVIDERS,
     * with the four endpoints below passed as the default argument.
     */
    public static final List dohProviders;

    static {
        ConnectionSpecs connectionSpecs = new ConnectionSpecs();
        instance = connectionSpecs;
        COMPAT = connectionSpecs;
        cache = new ConcurrentHashMap<>();
        httpClient = StdlibSupport.lazy(new ClientFactoryLambda(1));
        dohProviders = AddressSettings.list(AddressSettings.DOH_PROVIDERS, CollectionBase.listOf(new String[]{"https://cloudflare-dns.com/dns-query", "https://dns.google/resolve", "https://dns.quad9.net/dns-query", "https://doh.opendns.com/dns-query"}));
    }

    // Drops private and reserved IPv4 addresses unless the host is local or an IP literal.
    public static List filterBogons(String str, List list) {
        // Local names and IP literals are returned untouched, since a private address is expected
        // for them.
        if (Intrinsics.areEqual(str, "localhost") || NumberParsing.endsWith(str, ".local", false) || isIpLiteral(str)) {
            return list;
        }
        List<InetAddress> list2 = list;
        ArrayList arrayList = new ArrayList();
        for (Object obj : list2) {
            String hostAddress = ((InetAddress) obj).getHostAddress();
            if (hostAddress == null || !isBogon(hostAddress)) {
                arrayList.add(obj);
            }
        }
        // The warning is only built when something was removed, and it recomputes the removed
        // addresses from the input for the message.
        if (arrayList.size() < list.size()) {
            ArrayList arrayList2 = new ArrayList();
            Iterator it = list2.iterator();
            while (it.hasNext()) {
                String hostAddress2 = ((InetAddress) it.next()).getHostAddress();
                if (hostAddress2 != null) {
                    arrayList2.add(hostAddress2);
                }
            }
            List arrayList3 = new ArrayList();
            for (Object obj2 : arrayList2) {
                if (isBogon((String) obj2)) {
                    arrayList3.add(obj2);
                }
            }
            Log.w("DohDns", "\u26a0\ufe0f Bogon IP(s) filtrate pentru " + str + ": " + arrayList3 + " \u2014 posibil DNS poisoning de ISP");
        }
        return arrayList;
    }

    public static boolean isBogon(String str) {
        List arrayList = new ArrayList();
        for (String part : (Iterable<String>) StringUtils.split(str, new String[]{"."})) {
            Integer value = NumberParsing.toIntOrNull(part);
            if (value != null) {
                arrayList.add(value);
            }
        }
        if (arrayList.size() != 4) {
            return false;
        }
        int intValue = ((Number) arrayList.get(0)).intValue();
        int intValue2 = ((Number) arrayList.get(1)).intValue();
        return intValue == 0 || intValue == 127 || intValue == 10 || (intValue == 192 && intValue2 == 168) || ((intValue == 172 && 16 <= intValue2 && intValue2 < 32) || ((intValue == 169 && intValue2 == 254) || ((intValue == 100 && 64 <= intValue2 && intValue2 < 128) || intValue == 255)));
    }

    public static boolean isIpLiteral(String str) {
        if (StringUtils.containsChar(str, ':')) {
            return true;
        }
        List list = StringUtils.split(StringUtils.trimEnd(StringUtils.trimStart(str, '['), ']'), new String[]{"."});
        if (list.size() != 4) {
            return false;
        }
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Integer value = NumberParsing.toIntOrNull((String) it.next());
                if (value == null) {
                    return false;
                }
                int intValue = value;
                if (intValue < 0 || intValue >= 256) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Reads the JSON DNS answer format: only Answer entries of type 1, the A record type, are
     * used, and their trimmed data must look like an IP literal, so getByName builds the address
     * without a further lookup. Bad entries are skipped one by one; a missing Answer array or
     * unparsable JSON gives the shared empty list.
     */
    public static List parseDohResponse(String str) {
        List arrayList = new ArrayList();
        try {
            JSONArray optJSONArray = new JSONObject(str).optJSONArray("Answer");
            if (optJSONArray == null) {
                return EmptyValue.INSTANCE;
            }
            int length = optJSONArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject jSONObject = optJSONArray.getJSONObject(i);
                if (jSONObject.optInt("type", -1) == 1) {
                    String address = StringUtils.trim(jSONObject.optString("data", "")).toString();
                    if (address.length() > 0 && isIpLiteral(address)) {
                        try {
                            InetAddress byName = InetAddress.getByName(address);
                            Intrinsics.checkNotNullExpressionValue(byName, "getByName(...)");
                            arrayList.add(byName);
                        } catch (Exception e) {
                        }
                    }
                }
            }
            return arrayList;
        } catch (Exception e) {
            Log.e("DohDns", "Failed to parse DoH JSON: " + e.getMessage());
            return EmptyValue.INSTANCE;
        }
    }

    /**
     * Sends one GET query for the A records of host str2 to endpoint str. A URL that fails to
     * parse yields an empty list, but a failed network call throws IOException to lookup, which
     * logs it and tries the next provider.
     */
    public static List queryDoh(String str, String str2) throws IOException {
        RequestUrl url;
        Intrinsics.checkNotNullParameter(str, "<this>");
        try {
            UrlBuilder urlBuilder = new UrlBuilder();
            urlBuilder.parse(null, str);
            url = urlBuilder.build();
        } catch (IllegalArgumentException e) {
            url = null;
        }
        if (url == null) {
            return EmptyValue.INSTANCE;
        }
        UrlBuilder queryBuilder = url.newBuilder();
        queryBuilder.addQueryParameter("name", str2);
        queryBuilder.addQueryParameter("type", "A");
        RequestUrl queryUrl = queryBuilder.build();
        RequestBuilder requestBuilder = new RequestBuilder();
        requestBuilder.url = queryUrl;
        requestBuilder.header("Accept", "application/dns-json");
        requestBuilder.header("User-Agent", HashUtils.concatBuilder("RC-Example-Dalvik/2.1.0 (Linux; U; Android ", Build.VERSION.RELEASE, "; ", Build.MODEL, " Build/").append(Build.ID).append(")").toString());
        okhttp3.Response response = ((okhttp3.OkHttpClient) httpClient.getValue()).newCall(requestBuilder.build()).execute();
        List result;
        try {
            result = EmptyValue.INSTANCE;
            // A non-successful status or a missing body leaves the result empty; the response is
            // closed on both the normal and the throwing path.
            if (response.isSuccessful()) {
                okhttp3.ResponseBody body = response.body();
                if (body != null) {
                    String string = body.string();
                    if (string != null) {
                        result = parseDohResponse(string);
                    }
                }
            }
        } catch (Throwable th) {
            StdlibSupport.closeFinally(response, th);
            throw th;
        }
        StdlibSupport.closeFinally(response, null);
        return result;
    }

    @Override
    public final List lookup(String hostname) {
        try {
            Intrinsics.checkNotNullParameter(hostname, "hostname");
            // localhost and IP literals skip DoH and the cache entirely. A null pointer from the
            // platform resolver becomes UnknownHostException with the original as its cause.
            if (hostname.equals("localhost") || isIpLiteral(hostname)) {
                try {
                    InetAddress[] allByName = InetAddress.getAllByName(hostname);
                    Intrinsics.checkNotNullExpressionValue(allByName, "getAllByName(hostname)");
                    return ArrayCopies.toList(allByName);
                } catch (NullPointerException e) {
                    Throwable unknownHostException = new UnknownHostException("Broken system behaviour for dns lookup of ".concat(hostname));
                    unknownHostException.initCause(e);
                    throw unknownHostException;
                }
            }
            ConcurrentHashMap concurrentHashMap = cache;
            CachedAddresses cached = (CachedAddresses) concurrentHashMap.get(hostname);
            if (cached != null) {
                // Cached answers expire after five minutes.
                if (System.currentTimeMillis() - cached.timestamp > 300000) {
                    // A stale entry stays in the map and is only overwritten by the next
                    // successful DoH answer.
                    cached = null;
                }
                if (cached != null) {
                    List list = cached.addresses;
                    list.size();
                    return list;
                }
            }
            // The first provider that yields at least one non-bogon address wins; its filtered
            // list is cached with the current time and returned.
            for (String str : (List<String>) dohProviders) {
                try {
                    List resolved = queryDoh(str, hostname);
                    List filtered = filterBogons(hostname, resolved);
                    if (!filtered.isEmpty()) {
                        concurrentHashMap.put(hostname, new CachedAddresses(filtered, System.currentTimeMillis()));
                        StringUtils.substringBefore(StringUtils.substringAfter(str, "//", str), "/");
                        ListUtils.joinToString(filtered, null, null, null, new LambdaDispatcher(3), 31);
                        return filtered;
                    }
                    // An answer made only of bogons is logged as poisoning and the next provider
                    // is tried; an empty answer moves on silently.
                    if (!resolved.isEmpty()) {
                        Log.w("DohDns", "\u26a0\ufe0f DoH (" + StringUtils.substringBefore(StringUtils.substringAfter(str, "//", str), "/") + ") returnat BOGON pentru " + hostname + " \u2014 skipping (ISP poisoning)");
                    }
                } catch (Exception e) {
                    // A failure of one provider, including IOException, is logged with the host
                    // part of its URL and does not stop the loop.
                    String provider = StringUtils.substringBefore(StringUtils.substringAfter(str, "//", str), "/");
                    String message = e.getMessage();
                    Log.w("DohDns", HashUtils.concatBuilder("\u26a0\ufe0f DoH (", provider, ") failed for ", hostname, ": ").append(message).toString());
                }
            }
            // Reached when every provider failed, returned nothing or returned only bogons; system
            // answers are never cached.
            Log.w("DohDns", "\u26a0\ufe0f All DoH providers failed for " + hostname + ", using system DNS fallback");
            try {
                List systemAddresses;
                try {
                    InetAddress[] allByName2 = InetAddress.getAllByName(hostname);
                    Intrinsics.checkNotNullExpressionValue(allByName2, "getAllByName(hostname)");
                    systemAddresses = ArrayCopies.toList(allByName2);
                } catch (NullPointerException e) {
                    Throwable unknownHostException2 = new UnknownHostException("Broken system behaviour for dns lookup of ".concat(hostname));
                    unknownHostException2.initCause(e);
                    throw unknownHostException2;
                }
                List filteredSystem = filterBogons(hostname, systemAddresses);
                // If the system resolver also returned only bogons, the lookup fails with
                // UnknownHostException listing them; a result that was empty to begin with is
                // returned as is.
                if (filteredSystem.isEmpty() && !systemAddresses.isEmpty()) {
                    Log.e("DohDns", "\u274c System DNS returnat BOGON pentru " + hostname + " \u2014 posibil DNS poisoning complet de ISP");
                    List<InetAddress> list2 = systemAddresses;
                    ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(list2, 10));
                    Iterator it = list2.iterator();
                    while (it.hasNext()) {
                        arrayList.add(((InetAddress) it.next()).getHostAddress());
                    }
                    throw new UnknownHostException("DNS poisoning detected: " + hostname + " resolved to bogon address(es): " + arrayList);
                }
                return filteredSystem;
            } catch (UnknownHostException e) {
                Log.e("DohDns", "\u274c System DNS also failed for ".concat(hostname));
                throw e;
            }
        } catch (Throwable th) {
            // Every throwable, including the checked UnknownHostException, escapes unchanged even
            // though lookup declares no checked exceptions.
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is and no
        // return value is ever produced.
        throw (T) thrown;
    }
}
