/*
 * Pairs a factory with the argument it will be called with, so creation can be put off; this class
 * never calls create itself.
 */
package app.iptv;

/**
 * A factory and the argument it is called with; ProviderFactory kind 9 makes the value on first use.
 */
public final class LazyProvider<A> {
    public final Factory<A> factory;
    public final A argument;

    public LazyProvider(Factory<A> factory, A argument) {
        this.factory = factory;
        this.argument = argument;
    }

    public interface Factory<A> {
        Object create(A argument);
    }
}
