package app.iptv;

/** okhttp3.Dns, the resolver a client is given with OkHttpClient.Builder.dns(...). */
public interface DnsResolver extends okhttp3.Dns {
}
