/*
 * Image-slot content for a channel logo. It draws the bundled channel drawable, cropped to the
 * slot and described by the channel's name, and every kind draws the same image.
 */
package app.iptv;

import androidx.compose.runtime.Composer;

import com.zaldetra.iptv.domain.model.LiveChannel;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import red.code.bmc.R;

/**
 * A channel logo's stand-in while its image loads (kind 1, the row's) or when it fails (kinds 0 and 2, the card's and
 * the row's): the bundled channel drawable, cropped, as the screen draws it for a channel with no logo.
 */
public final class ChannelIconSlot implements Function4<Object, Object, Object, Object, Object> {
    public final LiveChannel channel;
    public final int kind;

    public ChannelIconSlot(LiveChannel channel, int kind) {
        this.channel = channel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object state, Object composer, Object changed) {
        Composer host = (Composer) composer;
        // The painter is fetched through the composer each time the slot composes; the channel
        // name becomes the image's content description.
        Graphics.image(ComposeRuntime.painter(R.drawable.canal, host), channel.getName(), null, null, AlignmentConstants.crop, 0.0F, null, host, 0, 0x6C);
        return Unit.INSTANCE;
    }
}
