/*
 * kind only tags the wrapper: invoke always forwards to callback and returns its result, so both
 * click kinds act alike here.
 */
package app.iptv;

/** A profile card's remembered click (kind 5) and delete-badge click (kind 6): calls the callback it wraps. */
public final class CallbackWrapper implements ValueProvider {
    public final int kind;
    public final ValueProvider callback;

    public CallbackWrapper(int kind, ValueProvider callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        return callback.invoke();
    }
}
