package app.iptv;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.media3.ui.PlayerView;

import com.zaldetra.iptv.domain.model.LiveChannel;

import java.util.List;

/** PlayerPanel's restart: composes it again with the same arguments and both change masks. */
public final class PlayerPanelRecompose implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final LiveChannel channel;
    public final List epg;
    public final boolean epgLoading;
    public final PlayerView playerView;
    public final boolean playing;
    public final boolean favorite;
    public final ValueProvider onToggleFavorite;
    public final boolean buffering;
    public final String errorMessage;
    public final boolean noAudio;
    public final boolean unavailable;
    public final int serverIndex;
    public final String serverLabel;
    public final ComposeModifier modifier;
    public final int changed;
    public final int changed1;

    public PlayerPanelRecompose(LiveChannel channel, List epg, boolean epgLoading, PlayerView playerView, boolean playing, boolean favorite, ValueProvider onToggleFavorite, boolean buffering, String errorMessage, boolean noAudio, boolean unavailable, int serverIndex, String serverLabel, ComposeModifier modifier, int changed, int changed1) {
        this.channel = channel;
        this.epg = epg;
        this.epgLoading = epgLoading;
        this.playerView = playerView;
        this.playing = playing;
        this.favorite = favorite;
        this.onToggleFavorite = onToggleFavorite;
        this.buffering = buffering;
        this.errorMessage = errorMessage;
        this.noAudio = noAudio;
        this.unavailable = unavailable;
        this.serverIndex = serverIndex;
        this.serverLabel = serverLabel;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int flags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        LiveTvScreenKt.PlayerPanel(channel, epg, epgLoading, playerView, playing, favorite, onToggleFavorite, buffering, errorMessage, noAudio, unavailable, serverIndex, serverLabel, modifier, (ComposerBase) composer, flags, flags1);
        return kotlin.Unit.INSTANCE;
    }
}
