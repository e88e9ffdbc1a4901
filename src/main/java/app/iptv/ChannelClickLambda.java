/*
 * Adapts an action or a click handler into a ValueProvider for clickable. Every call runs the
 * action and returns Unit, whatever the action gave back.
 */
package app.iptv;

/**
 * A radio click handed to clickable: it runs the action the composable was given. Kind 7 is a compact channel tile's
 * click (its play action), kind 8 the control card's play/stop button (its toggle); both just run it.
 */
public final class ChannelClickLambda implements ValueProvider {
    public final int kind;
    public final ValueProvider action;

    public ChannelClickLambda(int kind, ValueProvider action) {
        this.kind = kind;
        this.action = action;
    }

    /** Kind 2, the home live widget's channel tile: hands its channel to the click handler. */
    public ChannelClickLambda(ClickHandler handler, Object channel, int kind) {
        // Wraps the handler so that every click hands it the channel captured at construction.
        this(kind, () -> handler.invoke(channel));
    }

    @Override
    public Object invoke() {
        action.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
