/*
 * Holds a data source together with a DelegateLoader built at construction from that same source,
 * a limit, a loader factory and a config.
 */
package app.iptv;

public final class DelegatingSource implements SourceFactory {
    public final DataSource2 source;

    public DelegatingSource(long limit, LoaderFactory loaderFactory, DataSource2 source, LoadConfig config) {
        this.source = source;
        this.delegate = new DelegateLoader(limit, loaderFactory, source, config);
    }
    
    public final DelegateLoader delegate;
}
