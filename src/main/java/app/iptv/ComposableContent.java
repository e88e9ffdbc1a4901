/*
 * Captures every argument of one content-rendering call so the call can be replayed later as a
 * two-argument lambda. invoke casts the host, ignores the flags argument and calls
 * UiUtils.renderContent with the stored values.
 */
package app.iptv;

import kotlin.Unit;

public final class ComposableContent extends LambdaBase implements SuspendFunction2 {
    public final ValueProvider valueProvider;
    public final ComposeModifier modifier;
    public final boolean enabled;
    public final ContentState state;
    public final ContentCallbacks callbacks;
    public final ContentColors colors;
    public final ContentShape shape;
    public final ContentPadding padding;
    public final StreamFlow flow;
    public final ContentLambda content;
    /**
     * Holds the change bitmask from the original call. It is reused on every replay instead of the
     * flags passed to invoke.
     */
    public final int changed;

    public ComposableContent(ValueProvider valueProvider, ComposeModifier modifier, boolean enabled, ContentState state, ContentCallbacks callbacks, ContentColors colors, ContentShape shape, ContentPadding padding, StreamFlow flow, ContentLambda content, int changed) {
        super(2);
        this.valueProvider = valueProvider;
        this.modifier = modifier;
        this.enabled = enabled;
        this.state = state;
        this.callbacks = callbacks;
        this.colors = colors;
        this.shape = shape;
        this.padding = padding;
        this.flow = flow;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object host, Object flags) {
        ComposeHost composeHost = (ComposeHost) host;
        ((Number) flags).intValue();
        // Sets bit 0 of the stored mask before normalising it with updateChanged, then passes the
        // result as the last renderContent argument.
        UiUtils.renderContent(this.valueProvider, this.modifier, this.enabled, this.state, this.callbacks, this.colors, this.shape, this.padding, this.flow, this.content, composeHost, ComposeFlags.updateChanged(this.changed | 1));
        return Unit.INSTANCE;
    }
}
