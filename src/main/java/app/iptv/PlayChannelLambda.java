package app.iptv;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import com.zaldetra.iptv.domain.model.LiveChannel;

/**
 * The radio grid's play handler (kind 2): the channel it is called with becomes the selected and the playing one, and
 * the screen's player plays its live stream URL (StreamUrlViewModel.buildStreamUrl).
 */
public final class PlayChannelLambda implements ClickHandler {
    public final ExoPlayer player;
    public final StreamUrlViewModel viewModel;
    public final MutableStateHolder selectedChannel;
    public final MutableStateHolder playingChannel;
    public final MutableStateHolder isPlayerPlaying;
    public final int kind;

    public PlayChannelLambda(ExoPlayer player, StreamUrlViewModel viewModel, MutableStateHolder selectedChannel, MutableStateHolder playingChannel, MutableStateHolder isPlayerPlaying, int kind) {
        this.player = player;
        this.viewModel = viewModel;
        this.selectedChannel = selectedChannel;
        this.playingChannel = playingChannel;
        this.isPlayerPlaying = isPlayerPlaying;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        LiveChannel channel = (LiveChannel) value;
        selectedChannel.setValue(channel);
        player.setMediaItem(MediaItem.fromUri(viewModel.buildStreamUrl(channel.getStreamId())));
        player.prepare();
        player.play();
        playingChannel.setValue(channel);
        isPlayerPlaying.setValue(true);
        return kotlin.Unit.INSTANCE;
    }
}
