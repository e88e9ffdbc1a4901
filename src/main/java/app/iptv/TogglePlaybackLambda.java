package app.iptv;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import com.zaldetra.iptv.domain.model.LiveChannel;

/**
 * The control card's play/stop button (kind 2), for the channel the card shows: while that channel plays, the player
 * stops; otherwise the player plays its live stream URL and it becomes the playing channel.
 */
public final class TogglePlaybackLambda implements ValueProvider {
    public final LiveChannel channel;
    public final ExoPlayer player;
    public final StreamUrlViewModel viewModel;
    public final MutableStateHolder playingChannel;
    public final MutableStateHolder isPlayerPlaying;
    public final int kind;

    public TogglePlaybackLambda(LiveChannel channel, ExoPlayer player, StreamUrlViewModel viewModel, MutableStateHolder playingChannel, MutableStateHolder isPlayerPlaying, int kind) {
        this.channel = channel;
        this.player = player;
        this.viewModel = viewModel;
        this.playingChannel = playingChannel;
        this.isPlayerPlaying = isPlayerPlaying;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        LiveChannel playing = (LiveChannel) playingChannel.getValue();
        // The same test as the card's: playing, and the playing channel has the card's stream id.
        if ((Boolean) isPlayerPlaying.getValue() && KotlinChecks.areEqual(playing != null ? playing.getStreamId() : null, channel.getStreamId())) {
            player.stop();
            isPlayerPlaying.setValue(false);
        } else {
            player.setMediaItem(MediaItem.fromUri(viewModel.buildStreamUrl(channel.getStreamId())));
            player.prepare();
            player.play();
            playingChannel.setValue(channel);
            isPlayerPlaying.setValue(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
