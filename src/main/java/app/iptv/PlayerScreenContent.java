/*
 * Holds every argument of LiveTvScreenKt.PlayerPanel so the panel can be called again with
 * identical inputs. invoke forwards the captured values, the host cast to ComposerBase and two
 * flag words.
 */
package app.iptv;

import androidx.media3.ui.PlayerView;

import com.zaldetra.iptv.domain.model.LiveChannel;

import java.util.List;
import kotlin.Unit;

public final class PlayerScreenContent implements SuspendFunction2 {
    public final LiveChannel channel;
    public final List programs;
    public final PlayerView playerView;
    public final boolean isFullscreen;
    public final boolean isMuted;
    public final ValueProvider onToggle;
    public final boolean isPlaying;
    public final String title;
    public final boolean isLive;
    public final boolean showControls;
    public final boolean isPip;
    public final int index;
    public final String url;
    public final ComposeModifier modifier;
    public final int flags;
    public final int flags2;

    /**
     * Parameters follow PlayerPanel's argument order, not the field order: z is isLive, z2
     * isMuted, z3 isFullscreen, z4 isPlaying, z5 showControls and z6 isPip.
     */
    public PlayerScreenContent(LiveChannel liveChannel, List list, boolean z, PlayerView playerView, boolean z2, boolean z3, ValueProvider valueProvider, boolean z4, String str, boolean z5, boolean z6, int i, String str2, ComposeModifier composeModifier, int i2, int i3) {
        this.channel = liveChannel;
        this.programs = list;
        this.isLive = z;
        this.playerView = playerView;
        this.isMuted = z2;
        this.isFullscreen = z3;
        this.onToggle = valueProvider;
        this.isPlaying = z4;
        this.title = str;
        this.showControls = z5;
        this.isPip = z6;
        this.index = i;
        this.url = str2;
        this.modifier = composeModifier;
        this.flags = i2;
        this.flags2 = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // flags is ORed with 1 before updateChangedFlags, so its lowest bit is always set, while
        // flags2 passes through unchanged; for example, flags 4 becomes updateChangedFlags(5).
        LiveTvScreenKt.PlayerPanel(this.channel, this.programs, this.isLive, this.playerView, this.isMuted, this.isFullscreen, this.onToggle, this.isPlaying, this.title, this.showControls, this.isPip, this.index, this.url, this.modifier, (ComposerBase) obj, ChangedFlagsUtil.updateChangedFlags(this.flags | 1), ChangedFlagsUtil.updateChangedFlags(this.flags2));
        return Unit.INSTANCE;
    }
}
