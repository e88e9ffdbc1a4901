/*
 * Starts a background coroutine that toggles the favourite status of the channel held in a state.
 * When the state is empty, nothing is launched.
 */
package app.iptv;

import com.zaldetra.iptv.domain.model.LiveChannel;
import kotlin.Unit;

public final class LiveChannelSelectAction implements ValueProvider {
	public final int mode;
	public final MutableState2 channelState;
	public final PlaybackResolver scope;

	/**
	 * The mode selects a branch in invoke, and here both branches launch the same toggle.
	 */
	public LiveChannelSelectAction(MutableState2 channelState, PlaybackResolver scope, int mode) {
		this.mode = mode;
		this.channelState = channelState;
		this.scope = scope;
	}

	@Override public final Object invoke() {
		switch (mode) {
			case 0: {
				LiveChannel channel;
				// The channel is read when the action is invoked, not when it is built, so the
				// current selection is the one used. The launch runs on the background dispatcher
				// within the resolver's scope.
				if ((channel = (LiveChannel) channelState.getValue()) != null) {
					CoroutineBuildersKt.launch(ComposerUpdate.scopeOf(this.scope), DispatcherSet.background, null,
							new LiveChannelFavoriteToggle(this.scope, channel, null), 2);
				}
				return Unit.INSTANCE;
			}
			default: {
				LiveChannel channel;
				if ((channel = (LiveChannel)this.channelState.getValue()) != null) {
					CoroutineBuildersKt.launch(ComposerUpdate.scopeOf(this.scope), DispatcherSet.background, null,
							new LiveChannelFavoriteToggle(this.scope, channel, null), 2);
				}
				return Unit.INSTANCE;
			}
		}
	}
}
