package app.iptv;

/**
 * Wraps a {@link BackingCollection} and exposes it as its source.
 */
public final class DelegatingCollection extends DelegatingBase implements SourceProvider {

    /**
     * Returns the wrapped {@code BackingCollection}.
     */
    @Override
    public final BackingCollection getSource() {
        return delegate;
    }

    /**
     * Returns a duplicate made by the base class rather than using Object.clone.
     */
    @Override
    public final Object clone() {
        return duplicate();
    }

    public DelegatingCollection(BackingCollection graph) {
        super(graph);
    }
}
