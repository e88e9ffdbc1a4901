/*
 * Adapts LiveChannelSelectAction to the ValueProvider interface: the action is built once in the
 * constructor, and every invoke delegates to it and returns its result.
 */
package app.iptv;

/**
 * The favourite heart's action under the name the live TV screen makes it by: LiveChannelSelectAction, which toggles
 * the selected channel's favourite (tag 0 is the phone header's, 1 the panel's; both do the same).
 */
public final class FavoriteToggle implements ValueProvider {
    private final LiveChannelSelectAction action;

    public FavoriteToggle(MutableState2 channel, PlaybackResolver viewModel, int tag) {
        this.action = new LiveChannelSelectAction(channel, viewModel, tag);
    }

    @Override
    public Object invoke() {
        return action.invoke();
    }
}
