package app.iptv;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zaldetra.iptv.domain.model.LiveChannel;

import java.util.List;

/**
 * EpgSection's restart: composes it again with the same arguments. site tells which of its three ends made it (the
 * spinner's, the empty message's or the list's); each composes the whole section again.
 */
public final class EpgSectionRecompose implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final List channels;
    public final LiveChannel selectedChannel;
    public final boolean loading;
    public final FocusHandle focusHandle;
    public final ListState listState;
    public final ClickHandler onChannelFocused;
    public final ClickHandler onChannelClick;
    public final String playingStreamId;
    public final ComposeModifier modifier;
    public final int changed;
    public final int site;

    public EpgSectionRecompose(List channels, LiveChannel selectedChannel, boolean loading, FocusHandle focusHandle, ListState listState, ClickHandler onChannelFocused, ClickHandler onChannelClick, String playingStreamId, ComposeModifier modifier, int changed, int site) {
        this.channels = channels;
        this.selectedChannel = selectedChannel;
        this.loading = loading;
        this.focusHandle = focusHandle;
        this.listState = listState;
        this.onChannelFocused = onChannelFocused;
        this.onChannelClick = onChannelClick;
        this.playingStreamId = playingStreamId;
        this.modifier = modifier;
        this.changed = changed;
        this.site = site;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        LiveTvScreenKt.EpgSection(channels, selectedChannel, loading, focusHandle, listState, onChannelFocused, onChannelClick, playingStreamId, modifier, (ComposerBase) composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
