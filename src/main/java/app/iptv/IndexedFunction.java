/*
 * Returns the cause of the Throwable it is given, or null at the end of the chain. A non-Throwable
 * argument throws ClassCastException.
 */
package app.iptv;

/**
 * A one-argument lambda picked by kind: 26 is the next link of an exception's cause chain (Throwable.getCause), the step
 * LivePlayerController walks the chain with.
 */
public final class IndexedFunction implements ClickHandler {
    public final int kind;

    public IndexedFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return ((Throwable) value).getCause();
    }
}
